/*
 * Forwards back-gesture events to the BackDispatcher's callbacks. Kind 0 handles a gesture start
 * and any other kind handles progress. Both paths scan the dispatcher's callback deque from newest
 * to oldest and pick the first enabled entry. The start path records that callback as the
 * in-progress one. The progress path reads that record first and scans only when it is empty.
 */
package app.runner;

import basics.UnitValue;

import collections.DequeList;

import functions.OneArgFunction;

import java.util.ListIterator;

import lambdas.ArityLambda;

public final class BackEventLambda extends ArityLambda implements OneArgFunction {
    public final int kind;
    public final BackDispatcher dispatcher;

    public BackEventLambda(BackDispatcher dispatcher, int kind) {
        super(1);
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        BackEvent back;
        switch (this.kind) {
            case 0:
                back = (BackEvent) obj;
                // getClass() throws NullPointerException for a null event before any dispatcher
                // state is touched.
                back.getClass();
                BackDispatcher dispatcher = this.dispatcher;
                DequeList callbacks = dispatcher.callbacks;
                // The iterator starts past the last element, so previous() walks from the newest
                // callback to the oldest. For example, with [A enabled, B disabled] it yields B
                // first, skips it because it is disabled, and then returns A.
                ListIterator iterator = callbacks.listIterator(callbacks.getSize());
                Object found;
                // the most recently added enabled callback wins
                while (true) {
                    if (iterator.hasPrevious()) {
                        found = iterator.previous();
                        if (((BackCallback) found).isEnabled()) {
                            break;
                        }
                    } else {
                        found = null;
                        break;
                    }
                }
                BackCallback previous = (BackCallback) found;
                // Any gesture still in progress is cancelled first, so a new start never leaves
                // two callbacks thinking they own the gesture.
                if (dispatcher.inProgressCallback != null) {
                    dispatcher.onBackCancelled();
                }
                // This is assigned even when no enabled callback exists, which clears the
                // in-progress slot to null.
                dispatcher.inProgressCallback = previous;
                if (previous != null) {
                    previous.handleOnBackStarted(back);
                }
                break;
            default:
                back = (BackEvent) obj;
                back.getClass();
                BackDispatcher dispatcher1 = this.dispatcher;
                BackCallback current = dispatcher1.inProgressCallback;
                // The stored in-progress callback takes priority. Without one, the newest enabled
                // callback is used for this event only and is not stored.
                if (current == null) {
                    DequeList collection = dispatcher1.callbacks;
                    ListIterator it = collection.listIterator(collection.getSize());
                    Object candidate;
                    while (true) {
                        if (it.hasPrevious()) {
                            candidate = it.previous();
                            if (((BackCallback) candidate).isEnabled()) {
                                break;
                            }
                        } else {
                            candidate = null;
                            break;
                        }
                    }
                    current = (BackCallback) candidate;
                }
                BackCallback callbackForProgress = current;
                // With no in-progress callback and no enabled callback, the progress event is
                // silently dropped.
                if (callbackForProgress != null) {
                    callbackForProgress.handleOnBackProgressed(back);
                    break;
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
