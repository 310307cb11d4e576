/*
 * Adds no members to ObjectProvider; ScopedProvider.of accepts implementations of it to wrap.
 */
package app.di;

import inject.ObjectProvider;

public interface Provider extends ObjectProvider {
}
