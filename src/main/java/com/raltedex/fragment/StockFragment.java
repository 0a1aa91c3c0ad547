/*
 * Shows a titled page whose tabs come from the server. init sets the title and sends an ewswin
 * request. On a parsed, non-null response, initTabs builds one corner tab and one child fragment
 * per entry of peizi_list. A navigator maps a tab index to the fragment at the same index and
 * swaps it into ll_content, starting from the first tab. The title's left button opens or closes
 * the slide menu.
 */
package com.raltedex.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.raltedex.constant.Constant;
import com.raltedex.http.InterfaceServer;
import com.raltedex.library.customview.SDTabItemCorner;
import com.raltedex.library.customview.SDViewBase;
import com.raltedex.library.customview.SDViewNavigatorManager;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.title.TitleItem;
import com.raltedex.model.RequestModel;
import com.raltedex.model.act.EwswinActModel;
import com.raltedex.utils.SDInterfaceUtil;
import com.norvirel.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.HashMap;
import java.util.Map;

public class StockFragment extends BaseFragment {

    /**
     * Each field holds the last fragment created for its entry type; tab switching itself uses the
     * local array in initTabs.
     */
    private StockFragmentTabDay mStockFragmentTabDay;
    private StockFragmentTabWeek mStockFragmentTabWeek;
    private StockFragmentTabMonth mStockFragmentTabMonth;

    @ViewInject(R.id.ll_tabs)
    private LinearLayout mLlTabs;
    @ViewInject(R.id.ll_content)
    private LinearLayout mLlContent;

    private SDViewNavigatorManager mNavigator = new SDViewNavigatorManager();

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        setmTitleType(Constant.TitleType.TITLE);
        return setContentView(R.layout.frag_stock);
    }

    @Override
    protected void init() {
        super.init();
        initTitle();
        requestData();
    }

    private void initTitle() {
        mTitle.setMiddleTextTop("我要借钱");
        mTitle.setLeftImageLeft(R.drawable.ic_title_menu);
    }

    private void initTabs(EwswinActModel actModel){
        // An absent or empty list builds nothing, leaving both containers empty.
        if(actModel.getPeizi_list() != null && actModel.getPeizi_list().size()>0){
            int size = actModel.getPeizi_list().size();
            final Fragment[] fragmentArrayList = new Fragment[size];
            SDViewBase[] sdViewBase = new SDViewBase[size];
            for(int i=0;i<size;i++){

                SDTabItemCorner tab = new SDTabItemCorner(getActivity());
                // Width 0 with weight 1 gives every tab an equal share of the row; with three
                // entries, each tab gets a third.
                tab.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,1));
                tab.setTabName(actModel.getPeizi_list().get(i).getName());
                // With a single entry no position is set, so that tab keeps the SDTabItemCorner
                // default; with three entries the positions are FIRST, MIDDLE and LAST.
                if (size > 1) {
                    if (i==0) {
                        tab.setmPosition(SDTabItemCorner.EnumTabPosition.FIRST);
                    }else if (i==size-1) {
                        tab.setmPosition(SDTabItemCorner.EnumTabPosition.LAST);
                    }else {
                        tab.setmPosition(SDTabItemCorner.EnumTabPosition.MIDDLE);
                    }
                }
                mLlTabs.addView(tab);

                // The entry type picks the child fragment class (0 day, 1 week, 2 month). The
                // entry is handed to the fragment, which is then stored at the same index as its
                // tab.
                switch (actModel.getPeizi_list().get(i).getType()){
                    case 0:
                        mStockFragmentTabDay = new StockFragmentTabDay();
                        mStockFragmentTabDay.setmPeiZiModel(actModel.getPeizi_list().get(i));
                        fragmentArrayList[i] = mStockFragmentTabDay;
                        break;
                    case 1:
                        mStockFragmentTabWeek = new StockFragmentTabWeek();
                        mStockFragmentTabWeek.setmPeiZiModel(actModel.getPeizi_list().get(i));
                        fragmentArrayList[i] = mStockFragmentTabWeek;
                        break;
                    case 2:
                        mStockFragmentTabMonth = new StockFragmentTabMonth();
                        mStockFragmentTabMonth.setmPeiZiModel(actModel.getPeizi_list().get(i));
                        fragmentArrayList[i] = mStockFragmentTabMonth;
                        break;
                }

                sdViewBase[i] = tab;
            }

            mNavigator.setItems(sdViewBase);
            // The listener captures fragmentArrayList, so tab i maps to the fragment built from
            // entry i.
            mNavigator.setmListener(new SDViewNavigatorManager.SDViewNavigatorManagerListener() {

                @Override
                public void onItemClick(View v, int index) {
                    getSDFragmentManager().toggle(R.id.ll_content, null, fragmentArrayList[index]);
                }
            });
            // Selects the first tab with notification requested, so the callback above can place
            // its fragment.
            mNavigator.setSelectIndex(0, null, true);
        }
    }

    /**
     * A progress dialog spans onStart to onFinish. Because onFailure does nothing, a failed
     * request leaves the page without tabs.
     */
    private void requestData(){
        Map<String, Object> mapData = new HashMap<String, Object>();
        mapData.put("act", "ewswin");
        RequestModel model = new RequestModel(mapData);
        RequestCallBack<String> handler = new RequestCallBack<String>() {

            @Override
            public void onStart() {
                SDDialogManager.showProgressDialog("请稍候");
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                EwswinActModel actModel = JSON.parseObject(responseInfo.result, EwswinActModel.class);
                // initTabs runs only when isActModelNull accepts the parsed model.
                if(!SDInterfaceUtil.isActModelNull(actModel)){
                    initTabs(actModel);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }

            @Override
            public void onFinish() {
                SDDialogManager.dismissProgressDialog();
            }
        };
        InterfaceServer.getInstance().requestInterface(model, handler);
    }

    @Override
    public void onLeftClick_SDTitleListener(TitleItem item) {
        // The left title item is the menu icon set in initTitle, so clicking it toggles the
        // sliding menu.
        toggleSlideMenu();
    }

}
