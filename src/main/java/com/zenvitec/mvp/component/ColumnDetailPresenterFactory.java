/*
 * Builds a new ColumnDetailPresenter on each get(): the no-argument constructor runs first, then
 * the members injector fills its injected activity field, so the presenter is complete only after
 * both steps.
 */
package com.zenvitec.mvp.component;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ColumnDetailPresenterFactory implements Factory<ColumnDetailPresenter> {
    private final MembersInjector<ColumnDetailPresenter> injector;

    public ColumnDetailPresenterFactory(MembersInjector<ColumnDetailPresenter> injector) {
        // The assert runs only with assertions enabled; otherwise a null injector fails later, in
        // get().
        assert injector != null;
        this.injector = injector;
    }

    @Override
    public ColumnDetailPresenter get() {
        ColumnDetailPresenter presenter = new ColumnDetailPresenter();
        // Without this step activity stays null, and the error toast has no context.
        injector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<ColumnDetailPresenter> create(
            MembersInjector<ColumnDetailPresenter> injector) {
        return new ColumnDetailPresenterFactory(injector);
    }
}
