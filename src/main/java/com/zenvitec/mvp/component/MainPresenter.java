/*
 * Empty presenter with an injectable constructor, so Dagger can create it without a module.
 */
package com.zenvitec.mvp.component;

import javax.inject.Inject;

public class MainPresenter {
    @Inject
    public MainPresenter() {
    }
}
