/*
 * Holds one data source together with a disconnected-state callback and an established-state
 * callback, all fixed at construction, plus a listener that starts null and may be set later.
 */
package app.tasks;

import config.DataSource;

import state.DisconnectedCallback;
import state.EstablishedCallback;

public final class ComponentBundle {
    public final DataSource dataSource;
    public final DisconnectedCallback sessionState;
    public final EstablishedCallback uiState;

    /**
     * Null until a caller assigns it; the only field that is neither final nor set by the
     * constructor.
     */
    public StateListener listener = null;

    public ComponentBundle(DataSource dataSource, DisconnectedCallback sessionState, EstablishedCallback uiState) {
        this.dataSource = dataSource;
        this.sessionState = sessionState;
        this.uiState = uiState;
    }
}
