/*
 * Dependency-free factory for HomeMainViewModel: get and newViewModel each build a new view model
 * per call, while the factory itself is one shared instance created when InstanceHolder is first
 * loaded.
 */
package ui.home.di;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

import com.beltara.unicomer.unipay.core.common.viewmodels.HomeMainViewModel;

@s_2
@r_2
@e_2
public final class HomeMainViewModelFactory implements h_2<HomeMainViewModel> {
    @Override
    public HomeMainViewModel get() {
        return newViewModel();
    }

    public static HomeMainViewModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static HomeMainViewModel newViewModel() {
        return new HomeMainViewModel();
    }

    public static final class InstanceHolder {
        public static final HomeMainViewModelFactory INSTANCE = new HomeMainViewModelFactory();

        public static HomeMainViewModelFactory getInstance() {
            return INSTANCE;
        }
    }
}
