/*
 * Declares a Dagger module with no members, so it adds no bindings to the graph.
 */
package com.ralsalin.android.modules;

import dagger.Module;

@Module
public class PresenterModule {
}
