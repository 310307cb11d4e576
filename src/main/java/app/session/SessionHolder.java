/*
 * Class initialization registers a TaggedHolder, built from a ProviderFactory with argument 1,
 * under the key from RequestRegistry in the shared ComponentRegistry entries. sessionStore is not
 * assigned in this class.
 */
package app.session;

import app.tasks.ComponentRegistry;
import app.tasks.SessionStore;

import app.platform.TaggedHolder;

import keys.RequestKey;

import factories.ProviderFactory;

import requests.RequestRegistry;

public abstract class SessionHolder {

    /**
     * Volatile, so a store written by one thread is seen by readers on other threads.
     */
    public static volatile SessionStore sessionStore;

    static {
        ComponentRegistry componentRegistry;
        componentRegistry = ComponentRegistry.instance;
        RequestKey requestKey = RequestRegistry.getKey();
        ProviderFactory factory = new ProviderFactory(1);

        RequestKey requestKey3 = requestKey;
        ProviderFactory factory2 = factory;
        final TaggedHolder instance = new TaggedHolder(factory2, 1);

        componentRegistry.entries.put(requestKey3, instance);
    }
}
