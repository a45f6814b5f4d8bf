/*
 * Entry point that BaseHiltFragment casts to when injecting a PlainFragment.
 */
package app.ui.hilt;

@Ei.a_2(topLevelClass = PlainFragment.class)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface BaseInjector {
    void injectPlainFragment(PlainFragment fragment);
}
