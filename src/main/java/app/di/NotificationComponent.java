package app.di;

import U3.b_2;

/**
 * Declares no members of its own; everything comes from b_2.
 */
public interface NotificationComponent extends b_2 {

    interface NotificationComponentBuilder extends b_2.a_2 {

    }
}
