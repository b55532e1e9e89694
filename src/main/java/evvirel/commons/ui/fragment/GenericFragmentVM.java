package evvirel.commons.ui.fragment;

import evvirel.commons.mvvm.ActionHandler;
import evvirel.commons.mvvm.BaseViewModel;
import evvirel.commons.mvvm.StateLiveData;
import evvirel.commons.ui.UILoadingConfig;

/**
 * GenericFragment 的数据：当前一次加载的结果
 */
public class GenericFragmentVM extends BaseViewModel {

    public StateLiveData<Object> loadingConfigData;

    /**
     * Runs the config's loading once the page is resumed and visible; the returned handler
     * cancels it.
     */
    @SuppressWarnings("unchecked")
    public ActionHandler<Object> loadLoadingConfig(StateLiveData<Object> data, UILoadingConfig config, UILoadingConfig.LoadingType type) {
        return packResult(handler -> config.onLoading(type, new AsyncProxy<>(handler, data)));
    }
}
