package app.di;

import U3.b_2;

/**
 * Declares no members of its own; everything comes from b_2.
 */
public interface SearchComponent extends b_2 {

    interface SearchComponentBuilder extends b_2.a_2 {

    }
}
