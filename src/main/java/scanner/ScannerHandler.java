/*
 * pendingAnalyzeResult starts as null and holds at most one unanswered analyze result.
 */
package scanner;

import io.flutter.plugin.common.MethodChannel;

/**
 * The scanner's method handler: pendingAnalyzeResult is the analyze call still to be answered.
 */
public final class ScannerHandler {
    public MethodChannel.Result pendingAnalyzeResult;
}
