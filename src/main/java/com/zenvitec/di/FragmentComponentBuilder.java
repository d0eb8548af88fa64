package com.zenvitec.di;

import com.zenvitec.di.module.FragmentModule;

/**
 * Holds the two inputs a FragmentComponent needs. Both are required, and build() checks them again
 * before anything is constructed.
 */
public final class FragmentComponentBuilder {
    FragmentModule fragmentModule;
    ApplicationComponent applicationComponent;

    /**
     * Package-private, so only code inside com.zenvitec.di can create a builder.
     */
    FragmentComponentBuilder() {
    }

    /**
     * Sets the value of {@code fragmentModule}, allowing this builder method calls to be chained.
     */
    public FragmentComponentBuilder fragmentModule(FragmentModule fragmentModule) {
        // Null is rejected here, so the failure points at the call that passed it. A second call
        // replaces the earlier module.
        if (fragmentModule == null) {
            throw new NullPointerException("fragmentModule");
        }
        this.fragmentModule = fragmentModule;
        return this;
    }

    /**
     * Sets the value of {@code applicationComponent}, allowing this builder method calls to be chained.
     */
    public FragmentComponentBuilder applicationComponent(ApplicationComponent applicationComponent) {
        if (applicationComponent == null) {
            throw new NullPointerException("applicationComponent");
        }
        this.applicationComponent = applicationComponent;
        return this;
    }

    /**
     * Please call all properties and then call this method , otherwise it will please be <strong>throw exception</strong>
     *
     * @return A new {@link FragmentComponent} instance
     * @throws IllegalStateException if a required property is not set
     */
    public FragmentComponent build() {
        // The setters can be called in any order; only the state when build() runs matters.
        if (fragmentModule == null) {
            throw new IllegalStateException("fragmentModule must be set");
        }
        if (applicationComponent == null) {
            throw new IllegalStateException("applicationComponent must be set");
        }

        return new FragmentComponentImpl(this);
    }
}
