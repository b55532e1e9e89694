/*
 * Bridges the ZMNavigator window API calls to the page's navigation bar and to the page stack.
 * Most methods fetch the NavigationListener for the request's context from the
 * ZMASWindowApiManager singleton, copy fields from the typed params onto it, and then answer the
 * caller with null. When no listener is found, the change is skipped but that answer is still
 * sent. Button methods are marked as events: they send no immediate answer and instead hand the
 * callback to a click-listener wrapper. Page-stack operations go through the ZMASNavigationManager
 * singleton, and two of them cast the context to Activity.
 */
package com.brivitro.framework.zmas.window.api;

import android.app.Activity;
import android.graphics.Color;

import com.brivitro.explocker.AddLeftButtonListener;
import com.brivitro.explocker.AddRightButtonListener;
import com.brivitro.explocker.LeftButtonClickListener;
import com.brivitro.explocker.NavigationButtonClickListener;
import com.brivitro.explocker.RightButtonClickListener;
import com.brivitro.explocker.RightButtonsClickListener;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.manager.ZMASWindowApiManager;
import com.brivitro.framework.zmas.window.api.navigation.NavigationListener;
import com.brivitro.framework.zmas.window.api.navigation.ZMASNavigationManager;
import com.brivitro.framework.zmas.window.api.navigation.action.ActionStyle;
import com.brivitro.framework.zmas.window.api.request.ZMASNavigatorBean;
import com.brivitro.framework.zmas.window.api.response.ZMASNavigatorResult;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * 导航相关api
 */
@ZMASWindowApi(name = "ZMNavigator")
public class ZMASNavigator {

    /**
     * 设置navigator title
     * @param request request
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "setTitle")
    public void setNavigatorTitle(ZMASWindowRequest<ZMASNavigatorBean.Title> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        // The listener is looked up on every call from the request's context, since this class
        // keeps no fields of its own; different pages can therefore get different bars.
        NavigationListener listener = ZMASWindowApiManager.getInstance().getNavigationListener(request.getContext());
        if (listener != null) {
            listener.setTitle(request.getParams().title);
        }
        // The null answer is sent whether or not a listener was found, so the caller cannot tell
        // from it whether the title was applied.
        apiCallBack.onCall(null);
    }

    /**
     * 设置应用名称
     * @param request request
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "setAppName")
    public void setSingleName(ZMASWindowRequest<ZMASNavigatorBean.SingleName> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        NavigationListener listener = ZMASWindowApiManager.getInstance().getNavigationListener(request.getContext());
        if (listener != null) {
            // The params field app_name is what reaches setSingleName; the title itself is left
            // alone.
            listener.setSingleName(request.getParams().app_name);
        }
        apiCallBack.onCall(null);
    }

    /**
     * 设置title颜色
     * @param request request
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "setTitleColor")
    public void titleColor(ZMASWindowRequest<ZMASNavigatorBean.TitleColor> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        NavigationListener listener = ZMASWindowApiManager.getInstance().getNavigationListener(request.getContext());
        if (listener != null) {
            // Color.parseColor accepts strings such as "#FF0000" or "#80FF0000" and some colour
            // names; anything else throws. Catching Throwable means any failure while parsing or
            // applying only prints a stack trace.
            try {
                listener.setTitleColor(Color.parseColor(request.getParams().color));
            }catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // This is reached whether parsing succeeded or not, so an unparseable colour still gets a
        // null answer, as a success does.
        apiCallBack.onCall(null);
    }

    /**
     * 设置navigator 的背景颜色
     * @param request request
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "setBackgroundColor")
    public void backgroundColor(ZMASWindowRequest<ZMASNavigatorBean.BackgroundColor> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        NavigationListener listener = ZMASWindowApiManager.getInstance().getNavigationListener(request.getContext());
        if (listener != null) {
            try {
                // This uses the same parse-and-catch handling as the title colour, so an invalid
                // string leaves the current background unchanged.
                listener.setBackgroundColor(Color.parseColor(request.getParams().color));
            }catch (Throwable e) {
                e.printStackTrace();
            }
        }
        apiCallBack.onCall(null);
    }

    /**
     * 左导航按钮
     * @param request request
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "setLeftButton", event = true)
    public void leftButton(ZMASWindowRequest<ZMASNavigatorBean.LeftButton> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        NavigationListener listener = ZMASWindowApiManager.getInstance().getNavigationListener(request.getContext());
        if (listener != null) {
            // Image URL, width, height and text are copied into one ActionStyle as they are,
            // without checks, so null values pass through to the listener.
            ActionStyle actionStyle = new ActionStyle();
            actionStyle.url = request.getParams().imageUrl;
            actionStyle.width = request.getParams().imageW;
            actionStyle.height = request.getParams().imageH;
            actionStyle.text = request.getParams().text;
            // There is no onCall here. The callback lives inside the LeftButtonClickListener
            // wrapper, so the caller hears back only through it, and with no listener the caller
            // gets no answer at all.
            listener.setLeftButton(actionStyle, new LeftButtonClickListener(apiCallBack));
        }
    }

    /**
     * 左导航多按钮
     * @param request request
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "setLeftButtons", event = true)
    public void leftButtons(ZMASWindowRequest<ZMASNavigatorBean.LeftButtons> request, ZMASWindowApiCallBack<ZMASNavigatorResult> apiCallBack) {
        NavigationListener listener = ZMASWindowApiManager.getInstance().getNavigationListener(request.getContext());
        if (listener != null) {
            // A null params object would throw here, before the listener is used.
            ZMASNavigatorBean.ButtonInfo[] datas = request.getParams().datas;
            // An empty array is passed instead of null when datas is missing, so the listener gets
            // an array in both cases. For example, no datas gives zero buttons, and three entries
            // give three ActionStyles in the same order.
            ActionStyle[] actionStyles = new ActionStyle[0];
            if (datas != null) {
                actionStyles = new ActionStyle[datas.length];
                for (int i = 0, len = datas.length; i < len; i++) {
                    // Each entry is read without a null check, so a null element throws when its
                    // fields are accessed.
                    ZMASNavigatorBean.ButtonInfo btn = datas[i];
                    ActionStyle actionStyle = new ActionStyle();
                    actionStyle.url = btn.imageUrl;
                    actionStyle.width = btn.imageW;
                    actionStyle.height = btn.imageH;
                    actionStyle.text = btn.text;
                    actionStyles[i] = actionStyle;
                }
            }
            // Unlike the single-button method, clicks here are reported through
            // NavigationButtonClickListener, whose callback carries a ZMASNavigatorResult.
            listener.setLeftButtons(actionStyles, new NavigationButtonClickListener(apiCallBack));
        }
    }

    /**
     * 设置右导航按钮
     * @param request request
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "setRightButton", event = true)
    public void rightButton(ZMASWindowRequest<ZMASNavigatorBean.RightButton> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        NavigationListener listener = ZMASWindowApiManager.getInstance().getNavigationListener(request.getContext());
        if (listener != null) {
            ActionStyle actionStyle = new ActionStyle();
            actionStyle.url = request.getParams().imageUrl;
            actionStyle.width = request.getParams().imageW;
            actionStyle.height = request.getParams().imageH;
            actionStyle.text = request.getParams().text;
            // Clicks on the right button reach the caller only through the
            // RightButtonClickListener wrapper, so nothing is answered when no listener exists.
            listener.setRightButton(actionStyle, new RightButtonClickListener(apiCallBack));
        }
    }

    /**
     * 右导航多按钮
     * @param request request
     * @param apiCallBack ZMASNavigatorResult
     */
    @ZMASWindowMethod(name = "setRightButtons", event = true)
    public void rightButtons(ZMASWindowRequest<ZMASNavigatorBean.RightButtons> request, ZMASWindowApiCallBack<ZMASNavigatorResult> apiCallBack) {
        NavigationListener listener = ZMASWindowApiManager.getInstance().getNavigationListener(request.getContext());
        if (listener != null) {
            ZMASNavigatorBean.ButtonInfo[] datas = request.getParams().datas;
            // This follows the same empty-array default and order-preserving copy as the left-side
            // list.
            ActionStyle[] actionStyles = new ActionStyle[0];
            if (datas != null) {
                actionStyles = new ActionStyle[datas.length];
                for (int i = 0, len = datas.length; i < len; i++) {
                    ZMASNavigatorBean.ButtonInfo btn = datas[i];
                    ActionStyle actionStyle = new ActionStyle();
                    actionStyle.url = btn.imageUrl;
                    actionStyle.width = btn.imageW;
                    actionStyle.height = btn.imageH;
                    actionStyle.text = btn.text;
                    actionStyles[i] = actionStyle;
                }
            }
            // The right-side list wraps the callback in RightButtonsClickListener, while the
            // left-side list uses NavigationButtonClickListener.
            listener.setRightButtons(actionStyles, new RightButtonsClickListener(apiCallBack));
        }
    }

    /**
     * 添加左导航按钮
     * @param request request
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "addLeftButton", event = true)
    public void addLeftButton(ZMASWindowRequest<ZMASNavigatorBean.AddLeftButton> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        NavigationListener listener = ZMASWindowApiManager.getInstance().getNavigationListener(request.getContext());
        if (listener != null) {
            ActionStyle actionStyle = new ActionStyle();
            actionStyle.url = request.getParams().imageUrl;
            actionStyle.width = request.getParams().imageW;
            actionStyle.height = request.getParams().imageH;
            actionStyle.text = request.getParams().text;
            // This calls addLeftButton on the listener, a separate entry point from setLeftButton,
            // with the callback carried by AddLeftButtonListener.
            listener.addLeftButton(actionStyle, new AddLeftButtonListener(apiCallBack));
        }
    }

    /**
     * 添加右导航按钮
     * @param request request
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "addRightButton", event = true)
    public void addRightButton(ZMASWindowRequest<ZMASNavigatorBean.AddRightButton> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        NavigationListener listener = ZMASWindowApiManager.getInstance().getNavigationListener(request.getContext());
        if (listener != null) {
            ActionStyle actionStyle = new ActionStyle();
            actionStyle.url = request.getParams().imageUrl;
            actionStyle.width = request.getParams().imageW;
            actionStyle.height = request.getParams().imageH;
            actionStyle.text = request.getParams().text;
            // The right-side counterpart of addLeftButton, answering through the
            // AddRightButtonListener wrapper.
            listener.addRightButton(actionStyle, new AddRightButtonListener(apiCallBack));
        }
    }

    /**
     * 禁止侧滑手势
     * @param request request
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "disablePanGR")
    public void setDisablePanGR(ZMASWindowRequest<ZMASNavigatorBean.PanGR> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        NavigationListener listener = ZMASWindowApiManager.getInstance().getNavigationListener(request.getContext());
        if (listener != null) {
            // The disablePanGR flag is passed through unchanged.
            listener.setDisablePanGR(request.getParams().disablePanGR);
        }
        apiCallBack.onCall(null);
    }

    /**
     * 关闭当前Activity
     * @param request request
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "close")
    public void closeActivity(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        NavigationListener listener = ZMASWindowApiManager.getInstance().getNavigationListener(request.getContext());
        if (listener != null) {
            // The null answer below follows once onClose returns, so it does not tell the caller
            // the page has actually gone.
            listener.onClose();
        }
        apiCallBack.onCall(null);
    }

    /**
     * 关闭Activity
     * @param request request
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "dismiss")
    public void dismissActivity(ZMASWindowRequest<ZMASNavigatorBean.DisMiss> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        // A positive numbers value closes that many pages through the navigation manager. Zero or
        // a negative value falls back to closing the current page through its listener, as close
        // does. For example, numbers 2 calls finish(2), while numbers 0 calls onClose.
        if (request.getParams().numbers > 0) {
            ZMASNavigationManager.getInstance().finish(request.getParams().numbers);
        } else {
            NavigationListener listener = ZMASWindowApiManager.getInstance().getNavigationListener(request.getContext());
            if (listener != null) {
                listener.onClose();
            }
        }

        // The answer is sent on both branches, including when neither a close nor a finish
        // happened.
        apiCallBack.onCall(null);
    }

    /**
     * 返回到指定页面
     * @param request request
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "popToPage")
    public void popToPage(ZMASWindowRequest<ZMASNavigatorBean.PopToPage> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        // Neither id nor contain is checked here; both go to the navigation manager unchanged.
        ZMASNavigationManager.getInstance().popToPage(request.getParams().id, request.getParams().contain);
        apiCallBack.onCall(null);
    }

    /**
     * 注册页面路由
     * @param request request
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "registerPage")
    public void registerPage(ZMASWindowRequest<ZMASNavigatorBean.RegisterPage> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        // The cast requires the context to be an Activity; any other context throws
        // ClassCastException before the callback runs.
        ZMASNavigationManager.getInstance().registerPage((Activity) request.getContext(), request.getParams().id);
        apiCallBack.onCall(null);
    }

    /**
     * 移除列表的一个或者多个page
     * @param request request
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "removeFrontPage")
    public void removePage(ZMASWindowRequest<ZMASNavigatorBean.RemoveFrontPage> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        // This passes the current Activity along with the count, whereas dismiss passes only the
        // count. The same Activity cast rule applies.
        ZMASNavigationManager.getInstance().finish((Activity) request.getContext(), request.getParams().numbers);
        apiCallBack.onCall(null);
    }

    /**
     * 跳转到根页面
     * @param request request
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "popToRoot")
    public void toMain(ZMASWindowRequest<ZMASNavigatorBean.PopToRoot> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        // The PopToRoot params are not read; toMain takes no arguments.
        ZMASNavigationManager.getInstance().toMain();
        apiCallBack.onCall(null);
    }

    /**
     * 设置隐藏navigator
     * @param request ZMASNavigatorBean.Hidden
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "hidden")
    public void navigatorHidden(ZMASWindowRequest<ZMASNavigatorBean.Hidden> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        NavigationListener listener = ZMASWindowApiManager.getInstance().getNavigationListener(request.getContext());
        if (listener != null) {
            // The hidden flag is passed through as given, and the answer does not wait for the bar
            // to change.
            listener.onHidden(request.getParams().hidden);
        }
        apiCallBack.onCall(null);
    }
}
