package com.zenvitec.b.component;

import javax.inject.Inject;

public class PlaceholderPresenter {
    @Inject
    public PlaceholderPresenter() {
    }
}
