package app.base;

/**
 * Marker extending BaseContract with no members of its own.
 */
public interface AppContract extends BaseContract {
}
