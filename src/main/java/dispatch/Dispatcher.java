/*
 * An Executor under another name; it adds no methods.
 */
package dispatch;

public interface Dispatcher extends java.util.concurrent.Executor {
}
