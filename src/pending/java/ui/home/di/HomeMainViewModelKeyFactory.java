/*
 * Hands out the class name of HomeMainViewModel as its key in Hilt's HiltViewModelMap.KeySet; get
 * returns the same constant as keyValue, and one shared instance comes from InstanceHolder.
 */
package ui.home.di;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

@s_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@e_2
public final class HomeMainViewModelKeyFactory implements h_2<String> {
    @Override
    public String get() {
        return keyValue();
    }

    public static HomeMainViewModelKeyFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static String keyValue() {
        // Matches HomeMainViewModelModule.KeyModule.provideKey and the name on bindViewModel.
        return "com.beltara.unicomer.unipay.core.common.viewmodels.HomeMainViewModel";
    }

    public static final class InstanceHolder {
        public static final HomeMainViewModelKeyFactory INSTANCE = new HomeMainViewModelKeyFactory();

        public static HomeMainViewModelKeyFactory getInstance() {
            return INSTANCE;
        }
    }
}
