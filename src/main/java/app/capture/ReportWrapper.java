/*
 * Holds one q_2 report in a final field set at construction.
 */
package app.capture;

import u3.q_2;

public final class ReportWrapper {
    public final q_2 report;

    public ReportWrapper(q_2 report) {
        super();
        this.report = report;
    }
}
