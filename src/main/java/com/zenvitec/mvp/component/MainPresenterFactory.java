/*
 * Stateless Dagger factory held as a single enum constant, so getInstance needs no locking; get
 * and create are interchangeable ways to obtain a presenter.
 */
package com.zenvitec.mvp.component;

import dagger.internal.Factory;

/**
 * Singleton {@link Factory} for {@link MainPresenter}.
 */
public enum MainPresenterFactory implements Factory<MainPresenter>{
  INSTANCE;

    /**
     * Returns a type-safe singleton instance to avoid generic type parametres.
     */
    public static Factory<MainPresenter> getInstance() {
        return INSTANCE;
    }

    /**
     * Builds a new presenter on every call; only the factory itself is a single instance.
     */
    public MainPresenter create() {
        return new MainPresenter();
    }

    @Override public MainPresenter get() {
        // Delegates so that both entry points build presenters the same way.
        return create();
    }
}
