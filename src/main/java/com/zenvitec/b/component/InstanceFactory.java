package com.zenvitec.b.component;

import dagger.internal.Factory;

/**
 * Singleton {@link Factory} for {@link PlaceholderPresenter}.
 */
public enum InstanceFactory implements Factory<PlaceholderPresenter>{
  INSTANCE;

    /**
     * Returns a type-safe singleton instance to avoid generic type parametres.
     */
    public static Factory<PlaceholderPresenter> getInstance() {
        return INSTANCE;
    }

    /**
     * Builds a new presenter on every call; only the factory itself is a single instance.
     */
    public PlaceholderPresenter create() {
        return new PlaceholderPresenter();
    }

    @Override public PlaceholderPresenter get() {
        return create();
    }
}
