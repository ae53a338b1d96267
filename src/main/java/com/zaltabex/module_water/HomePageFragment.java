/*
 * Runs the home screen of the water module: it shows today's intake, calories and progress toward
 * a daily target, a banner ad, an image banner, a side drawer and a grid of drinks. initView sets
 * up the status bar, the banner ad, the image banner and the click listeners. onResume then
 * refreshes the totals through setData and rebuilds the drink grid from the stored
 * "settings_drink" JSON or a default list. Every click handled in onClick and each drink-grid tap
 * first passes through MemberUtils.checkFuncEnableV2. The target dialog and the drink-amount
 * dialog write to MMKV and to the DrinkDetaiDbEntity table on a worker thread. They then return to
 * the UI thread to call setData and dismiss the popup.
 */
package com.zaltabex.module_water;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calbedex.ruler.ScrollRulerLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.codingending.popuplayout.PopupLayout;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.libbasecoreui.widget.NoScrollGridView;
import com.zaltabex.module_water.activity.CommonDrinkSettingsActivity;
import com.zaltabex.module_water.activity.SelectDrinkActivity;
import com.zaltabex.module_water.activity.WaterTableActivity;
import com.zaltabex.module_water.adapter.DrinkSettingsAdapter;
import com.zaltabex.module_water.adapter.HomeBannerImageAdapter;
import com.zaltabex.module_water.adapter.SelectWaterAdapter;
import com.zaltabex.module_water.bean.DrinkSettingsBean;
import com.zaltabex.module_water.bean.WaterBean;
import com.zaltabex.module_water.databinding.FragmentHomePageBinding;
import com.zaltabex.module_water.db.ActionDaoManager;
import com.zaltabex.module_water.db.DaoUtils;
import com.zaltabex.module_water.db.DrinkDetaiDbEntity;
import com.zaltabex.module_water.db.DrinkDetaiDbEntityDao;
import com.zaltabex.module_water.db.TotalTongjiDbEntiry;
import com.zaltabex.module_water.helper.DakaHelper;
import com.zaltabex.module_water.model.HomePageModel;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_base.member.MemberUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;

public class HomePageFragment extends BaseViewModelFragment2<HomePageModel, FragmentHomePageBinding>
        implements View.OnClickListener{


    /**
     * Filled by the ARouter injector from the "name" fragment argument. Here it is only logged in
     * initView. howMatchWaterDialog takes a parameter of the same name, which hides this field
     * inside that method.
     */
    String name;
    /**
     * Drawable ids handed to HomeBannerImageAdapter. initBanner appends the two banner images to
     * this list.
     */
    private List<Integer> imgList=new ArrayList<>();
    /**
     * Created once, together with the cached target popup, and reused on later openings, so the
     * preset the user last selected stays highlighted.
     */
    private SelectWaterAdapter waterAdapter;
    /**
     * Replaced on every onResume. The grid's item listener reads it at tap time, so each position
     * maps to the adapter that is current then.
     */
    private DrinkSettingsAdapter drinkSettingsAdapter;
    /**
     * Pending choice in the water-mode dialog: false for tv_module1, true for tv_module2. It is
     * written to "drink_module" only when tv_finish is tapped.
     */
    private boolean waterModule;

    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentHomePageBinding createViewBinding() {
        return FragmentHomePageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view) {
        // Runs first because setStatusBar acts on the host activity. The ad and the banner below
        // only need the binding.
        MyStatusBarUtils.setStatusBar(getActivity(),"#ffffff");
        LogUtils.d("接收到的参数："+name);
        // Loads the banner ad into bannerContainer. onDestroy releases it.
        AdUtils.getInstance().loadBannerAd(requireActivity(),binding.bannerContainer);
        initBanner();
        initListener();
    }

    private void initBanner() {
        imgList.add(R.mipmap.icon_banner_1);
        imgList.add(R.mipmap.icon_banner_2);
        // Starts the image banner over imgList, which now holds the two banner drawables.
        binding.banner.setAdapter(new HomeBannerImageAdapter(imgList));
        binding.banner.start();
    }

    /**
     * Reads today's figures from MMKV and pushes them into the header views and the wave progress
     * bar. Keys that were never written read as 0, so a new day shows 0ml and an empty bar.
     */
    private void setData(){
        // Daily keys are the prefix plus DakaHelper's date string, for example
        // "totalWater2026-03-05". A new day therefore starts from fresh keys. The target key has
        // no date and carries over from day to day.
        int totalWater=MmkvUtils.mmkv.decodeInt("totalWater"+ DakaHelper.getDateStr());
        int waterNum=MmkvUtils.mmkv.decodeInt("waterNum"+DakaHelper.getDateStr());
        int hotNum=MmkvUtils.mmkv.decodeInt("hotNum"+DakaHelper.getDateStr());
        int targetNum=MmkvUtils.mmkv.decodeInt("target_num");
        binding.tvTarget.setText("目标:"+targetNum+"ml");
        binding.tvToday.setText(totalWater+"ml");
        binding.tvWater.setText(waterNum+"ml");
        binding.tvHot.setText(hotNum+"kcal");
        boolean dringMoudle= MmkvUtils.mmkv.decodeBool("drink_module",false);
        LogUtils.e("targetNum--->targetNum:"+targetNum);
        // Three cases for the bar. With no target (0 or negative) it shows 0. Once the target is
        // met or exceeded, it is capped at 100. Otherwise it shows an integer percentage.
        if(targetNum<=0){
            binding.waveProgressBar.setValue(0);
        }else {
            if(totalWater>=targetNum){
                binding.waveProgressBar.setValue(100);
            }else {
                // Integer division truncates: 1250ml against a 2000ml target gives 1250*100/2000 =
                // 62 rather than 62.5. Because totalWater < targetNum here, the result stays below
                // 100.
                binding.waveProgressBar.setValue(totalWater*100/targetNum);
            }
        }
    }



    /**
     * Routes the drawer button, the six drawer menu entries, the "other drinks" icon and the edit
     * icon to this fragment's onClick.
     */
    private void initListener(){
        binding.ivMenu.setOnClickListener(this);
        binding.tvMenu1.setOnClickListener(this);
        binding.tvMenu2.setOnClickListener(this);
        binding.tvMenu3.setOnClickListener(this);
        binding.tvMenu4.setOnClickListener(this);
        binding.tvMenu5.setOnClickListener(this);
        binding.tvMenu6.setOnClickListener(this);
        binding.ivOther.setOnClickListener(this);
        binding.ivEdit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch hands its action to checkFuncEnableV2 as the callback, always with the key
        // "moduleUserFunc1Activity". The action runs only if MemberUtils invokes that callback.
        // This first branch toggles the left drawer between open and closed.
        if(v.getId()==R.id.iv_menu){
            MemberUtils.checkFuncEnableV2(requireActivity(), "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                @Override
                public void actionListener() {
                    if (binding.drawerLayout.isDrawerOpen(binding.leftLayout)) {
                        binding.drawerLayout.closeDrawer(binding.leftLayout);
                    } else {
                        binding.drawerLayout.openDrawer(binding.leftLayout);
                    }
                }
            });

        }else if(v.getId()==R.id.tv_menu1){
            MemberUtils.checkFuncEnableV2(requireActivity(), "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                @Override
                public void actionListener() {
                    showWaterSettingsDialog();
                }
            });

        }else if(v.getId()==R.id.tv_menu2){
            MemberUtils.checkFuncEnableV2(requireActivity(), "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                @Override
                public void actionListener() {
                    showWaterModleDialog();
                }
            });

        }else if(v.getId()==R.id.tv_menu3){
            MemberUtils.checkFuncEnableV2(requireActivity(), "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                @Override
                public void actionListener() {
                    showDrinkModleDialog();
                }
            });

        }else if(v.getId()==R.id.tv_menu4){
            MemberUtils.checkFuncEnableV2(requireActivity(), "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                @Override
                public void actionListener() {
                    Intent intent=new Intent(getActivity(), CommonDrinkSettingsActivity.class);
                    startActivity(intent);
                }
            });

        }else if(v.getId()==R.id.tv_menu5){
            MemberUtils.checkFuncEnableV2(requireActivity(), "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                @Override
                public void actionListener() {
                    showZhishiDialog();
                }
            });

        }else if(v.getId()==R.id.tv_menu6){
            MemberUtils.checkFuncEnableV2(requireActivity(), "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                @Override
                public void actionListener() {
                    Intent intent=new Intent(getActivity(), WaterTableActivity.class);
                    startActivity(intent);
                }
            });

        }else if(v.getId()==R.id.iv_other){
            MemberUtils.checkFuncEnableV2(requireActivity(), "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                @Override
                public void actionListener() {
                    Intent intent=new Intent(getActivity(), SelectDrinkActivity.class);
                    startActivity(intent);
                }
            });

        }else if(R.id.iv_edit==v.getId()){
            MemberUtils.checkFuncEnableV2(requireActivity(), "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                @Override
                public void actionListener() {
                    showWaterSettingsDialog();
                }
            });

        }
    }

    @Override
    protected void initData() {

    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner ad that initView loaded into bannerContainer.
        AdUtils.getInstance().destroyBannerAd();
    }

    /***
     * 设置饮水目标
     */
    private PopupLayout popupLayout;
    private NoScrollGridView gvWater;
    private TextView tvFinish,tvWater;
    /**
     * On the first call, inflates the target popup and caches it, together with its views, in
     * fields. Later calls reuse them, so the value shown in tv_water persists between openings.
     * Each call sets the listeners again, and each setter replaces the listener set before, so
     * taps never fire twice.
     */
    private void showWaterSettingsDialog() {
        if(popupLayout==null){
            View view= LayoutInflater.from(getActivity()).inflate(R.layout.dialog_water_settings,null,false);
            popupLayout=PopupLayout.init(getActivity(),view);
            popupLayout.show();
            // These fill the tvDivide and tvAdd fields declared further down. howMatchWaterDialog
            // uses local variables with the same names, so the two dialogs do not share these
            // views.
            tvDivide=view.findViewById(R.id.tv_divide);
            tvAdd=view.findViewById(R.id.tv_add);
            tvFinish=view.findViewById(R.id.tv_finish);
            tvWater=view.findViewById(R.id.tv_water);
            gvWater=view.findViewById(R.id.gv_water);
            waterAdapter=new SelectWaterAdapter(getActivity(),createWaterDater());
            gvWater.setAdapter(waterAdapter);
        }
        popupLayout.show();
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is whatever number tv_water shows, taken from a preset or from the
                // ±100 buttons. A value of 0 is refused with a toast. Otherwise it is stored under
                // the undated "target_num" key before the database write starts.
                int targetNum=Integer.valueOf((tvWater.getText().toString().trim()));
                if(targetNum==0){
                    ToastUtils.showShort("喝水目标不能为0");
                    return;
                }
                MmkvUtils.mmkv.encode("target_num",targetNum);
                // Database work runs on a worker thread. Results come back through runOnUiThread,
                // because only the main thread may touch views.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //查询数据库，设置目标数
                        ActionDaoManager<DrinkDetaiDbEntity, String> drinkDetailManager = DaoUtils.getDrinkDetailManager();
                        Property property = DrinkDetaiDbEntityDao.Properties.CreatDate;
                        // Today's row is matched on CreatDate using the "yyyy-MM-dd" string with
                        // no wildcards, so the same day of another year is not matched.
                        List<DrinkDetaiDbEntity> list = drinkDetailManager.query(DrinkDetaiDbEntity.class, property.like(getDateStr()));
                        // If there is no row for today yet, one is created with zero check-ins and
                        // zero water, so the new target is recorded before any drink is logged.
                        if (list.size() == 0) {
                            DrinkDetaiDbEntity entity = new DrinkDetaiDbEntity();
                            entity.setCreatDate(getDateStr());
                            entity.setDakaCount(0);
                            entity.setTargetWater(targetNum);
                            entity.setWaterNum(0);
                            DaoUtils.getDrinkDetailManager().insertData(entity);
                        } else {
                            DrinkDetaiDbEntity entity = list.get(0);
                            // Builds a copy of today's row with only the target changed. Copying
                            // the id ties the update to the row that was found, and copying the
                            // other fields keeps the check-in count and the water total.
                            DrinkDetaiDbEntity data = new DrinkDetaiDbEntity();
                            data.setCreatDate(entity.getCreatDate());
                            data.setDakaCount(entity.getDakaCount());
                            data.setTargetWater(targetNum);
                            data.setId(entity.getId());
                            data.setWaterNum(entity.getWaterNum());
                            DaoUtils.getDrinkDetailManager().updateData(data);
                        }
                        // The screen may have been left while the write ran.
                        Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Calls setData again, which re-reads "target_num", so the header
                                // and the progress bar reflect the new target at once.
                                setData();
                                popupLayout.dismiss();
                                ToastUtils.showShort("设置成功");
                            }
                        });
                    }
                }).start();


            }
        });
        // Tapping a preset that is not yet selected makes it the only selected one and copies its
        // amount into tv_water. Tapping the selected preset again does nothing.
        gvWater.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!waterAdapter.isSelect(position)) {
                    waterAdapter.selectOne(position);
                    String waternum=waterAdapter.getWaterNum(position);
                    tvWater.setText(waternum);
                }
            }
        });

        // Lowers the target by 100. Starting from the presets, which are multiples of 100,
        // repeated taps go 1000 → 900 → … → 0 and then stop, because a value of 0 returns early.
        tvDivide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num=Integer.valueOf((tvWater.getText().toString().trim()));
                if(num==0){
                    return;
                }
                int data=num-100;
                tvWater.setText(""+data);
            }
        });

        // Raises the target by 100 with no upper bound, for example 2500 → 2600.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num=Integer.valueOf((tvWater.getText().toString().trim()));
                int data=num+100;
                tvWater.setText(""+data);
            }
        });

    }

    /**
     * Preset targets in ml for the grid in the target dialog. Only the first, 1000, is built with
     * true, which matches the SelectWaterAdapter selection that starts the dialog.
     */
    private List<WaterBean> createWaterDater(){
        List<WaterBean> list=new ArrayList<>();
        list.add(new WaterBean(true,"1000"));
        list.add(new WaterBean(false,"1500"));
        list.add(new WaterBean(false,"2000"));
        list.add(new WaterBean(false,"2500"));
        return list;
    }

    /***
     * 设置饮水模式
     */
    private TextView tvDivide,tvAdd;
    private void showWaterModleDialog(){
        // Builds a new popup on every call. The selection starts from the stored "drink_module"
        // flag, where false (the default) highlights tv_module1 and true highlights tv_module2.
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.dialog_water_modle,null,false);
        PopupLayout popupLayout2=PopupLayout.init(getActivity(),view);
        popupLayout2.show();
        TextView tvModule1=view.findViewById(R.id.tv_module1),tvModule2=view.findViewById(R.id.tv_module2),tvFinish=view.findViewById(R.id.tv_finish);
        boolean dringMoudle=MmkvUtils.mmkv.decodeBool("drink_module",false);
        // Copies the stored flag into waterModule, so tapping finish without changing anything
        // writes back the same value.
        waterModule=dringMoudle;
        if(!dringMoudle){
            tvModule1.setSelected(true);
            tvModule1.setTextColor(Color.parseColor("#ffffff"));
            tvModule2.setSelected(false);
            tvModule2.setTextColor(Color.parseColor("#485157"));
        }else {
            tvModule2.setSelected(true);
            tvModule2.setTextColor(Color.parseColor("#ffffff"));
            tvModule1.setSelected(false);
            tvModule1.setTextColor(Color.parseColor("#485157"));
        }

        // Taps only move the highlight and waterModule. Dismissing the popup without tv_finish
        // leaves "drink_module" as it was.
        tvModule1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!tvModule1.isSelected()){
                    tvModule1.setSelected(true);
                    tvModule1.setTextColor(Color.parseColor("#ffffff"));
                    tvModule2.setSelected(false);
                    tvModule2.setTextColor(Color.parseColor("#485157"));
                    waterModule=false;
                }
            }
        });
        tvModule2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 tvModule2.setSelected(true);
                    tvModule2.setTextColor(Color.parseColor("#ffffff"));
                    tvModule1.setSelected(false);
                    tvModule1.setTextColor(Color.parseColor("#485157"));
                    waterModule=true;
            }
        });

        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commits the choice and closes this popup. popupLayout2 is a local variable,
                // separate from the cached target popup.
                MmkvUtils.mmkv.encode("drink_module",waterModule);
                popupLayout2.dismiss();
            }
        });


    }

    /***
     * 设置饮品模式
     */
    private void showDrinkModleDialog() {
        // Builds a new popup each time, with tv_module1 highlighted on every opening. The two
        // listeners keep exactly one option highlighted, white text on the selected option and
        // #485157 on the other. Nothing is read from or written to MMKV here.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_drink_modle, null, false);
        PopupLayout popupLayout = PopupLayout.init(getActivity(), view);
        popupLayout.show();
        TextView tvModule1 = view.findViewById(R.id.tv_module1), tvModule2 = view.findViewById(R.id.tv_module2);
        tvModule1.setSelected(true);
        tvModule1.setTextColor(Color.parseColor("#ffffff"));
        tvModule2.setSelected(false);
        tvModule2.setTextColor(Color.parseColor("#485157"));
        tvModule1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tvModule1.isSelected()) {
                    tvModule1.setSelected(true);
                    tvModule1.setTextColor(Color.parseColor("#ffffff"));
                    tvModule2.setSelected(false);
                    tvModule2.setTextColor(Color.parseColor("#485157"));
                }
            }
        });
        tvModule2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvModule2.setSelected(true);
                tvModule2.setTextColor(Color.parseColor("#ffffff"));
                tvModule1.setSelected(false);
                tvModule1.setTextColor(Color.parseColor("#485157"));
            }
        });

    }


    /***
     * 健康知识
     */
    private void showZhishiDialog(){
        // Sizes the tips dialog from the default display: its background layout is 85% of the
        // display width, so a 1080px-wide display gives 918px. The height wraps its content.
        WindowManager wm= (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display d=wm.getDefaultDisplay();
        View view=LayoutInflater.from(getActivity()).inflate(R.layout.dialog_zhishil,null);
        Dialog dialogLogout=new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialogLogout.setContentView(view);
        // Touches outside the dialog do not close it. The tv_know button dismisses it.
        dialogLogout.setCanceledOnTouchOutside(false);
        LinearLayout layout=(LinearLayout)view.findViewById(R.id.lLayout_bg);
        layout.setLayoutParams(new FrameLayout.LayoutParams((int) (d.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        dialogLogout.show();
        TextView tvKnow=view.findViewById(R.id.tv_know);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLogout.dismiss();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so totals and the drink grid pick up changes made
        // by other screens while this one was hidden.
        setData();
        String drinkSetting=MmkvUtils.mmkv.decodeString("settings_drink");
        // A missing or empty "settings_drink" falls back to the eight default drinks. A stored
        // value that fails to parse gives the empty or partial list returned by getObjectList, and
        // the grid shows only those drinks.
        if(!TextUtils.isEmpty(drinkSetting)){
            List<DrinkSettingsBean> list=getObjectList(drinkSetting,DrinkSettingsBean.class);
            drinkSettingsAdapter=new DrinkSettingsAdapter(getActivity(),list);
        }else {
            drinkSettingsAdapter=new DrinkSettingsAdapter(getActivity(),creatData());
        }

        binding.gvOther.setAdapter(drinkSettingsAdapter);
        binding.gvOther.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MemberUtils.checkFuncEnableV2(requireActivity(), "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        // Passes the tapped drink's name and icon to the amount dialog. Both are
                        // read from drinkSettingsAdapter at tap time.
                        howMatchWaterDialog(drinkSettingsAdapter.getDrinkName(position),drinkSettingsAdapter.getWaterIcon(position));
                    }
                });

            }
        });


    }

    /**
     * Default drink list, eight entries each pairing a name with an icon. Used when no drink
     * settings are stored.
     */
    private List<DrinkSettingsBean> creatData(){
        List<DrinkSettingsBean> list=new ArrayList<>();
        list.add(new DrinkSettingsBean("白开水",R.mipmap.ic_drink_baikaishui));
        list.add(new DrinkSettingsBean("咖啡",R.mipmap.ic_drink_kafei));
        list.add(new DrinkSettingsBean("牛奶",R.mipmap.ic_drink_milk));
        list.add(new DrinkSettingsBean("奶茶",R.mipmap.ic_drink_naicha));
        list.add(new DrinkSettingsBean("饮料",R.mipmap.ic_drink_other1));
        list.add(new DrinkSettingsBean("茶",R.mipmap.ic_drink_tea));
        list.add(new DrinkSettingsBean("苹果汁",R.mipmap.ic_drink_apple));
        list.add(new DrinkSettingsBean("橙汁",R.mipmap.ic_drink_chengzhi));
        return list;
    }

    /**
     * Builds a new popup for logging one drink. Here name is the parameter, the drink's name, not
     * the field. The view variables are locals, separate from the target dialog's fields. The
     * amount shown in tv_water can be set by ±10 buttons or by the ruler, and the last one used
     * wins.
     */
    private  void howMatchWaterDialog(String name, int waterIcon){
        View dialog= LayoutInflater.from(getActivity()).inflate(R.layout.dialog_water_match,null,false);
        PopupLayout popupLayout = PopupLayout.init(getActivity(), dialog);
        popupLayout.show();
        TextView tvDivide=dialog.findViewById(R.id.tv_divide);
        TextView tvAdd=dialog.findViewById(R.id.tv_add);
        TextView tvFinish=dialog.findViewById(R.id.tv_finish);
        TextView tvWater = dialog.findViewById(R.id.tv_water);
        popupLayout.show();
        tvDivide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lowers the amount by 10 and stops at exactly 0, for example 30 → 20 → 10 → 0.
                int num=Integer.valueOf((tvWater.getText().toString().trim()));
                if(num==0){
                    return;
                }
                int data=num-10;
                tvWater.setText(""+data);
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num=Integer.valueOf((tvWater.getText().toString().trim()));
                int data=num+10;
                tvWater.setText(""+data);
            }
        });

        ScrollRulerLayout ruler_view = (ScrollRulerLayout) dialog.findViewById(R.id.ruler_view);
        // Configures the ruler with setScope(0, 1500, 100) and starts it at "0". Each ruler
        // selection replaces the text in tv_water.
        ruler_view.setScope(0, 1500,100);
        ruler_view.setCurrentItem("0");
        ruler_view.setSelectListener(new ScrollRulerLayout.ISelectListener() {
            @Override
            public void onRuleSelect(String item) {
                tvWater.setText(""+Integer.valueOf(item));
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores a tap that QuickClickUtils judges too soon after the previous one, so
                // one drink is not logged twice.
                if(QuickClickUtils.isFastClick()){
                    return;
                }
                // Logging requires a target: an unset "target_num" reads as 0 and the user is told
                // to set one first. An amount of 0 is refused as well.
                int targetNum=MmkvUtils.mmkv.decodeInt("target_num");
                if(targetNum==0){
                    ToastUtils.showShort("请点击首页编辑按钮设置今日喝水目标");
                    return;
                }
                int currentWater=Integer.valueOf((tvWater.getText().toString().trim()));
                if(currentWater==0){
                    ToastUtils.showShort("请选择喝水量");
                    return;
                }
                // The try covers only creating and starting the thread. Exceptions thrown inside
                // run() occur on the worker thread and are not caught here.
                try {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Order matters. DakaHelper.doDaka runs first, then the row in the
                            // total-statistics table, then today's DrinkDetaiDbEntity row, whose
                            // water total is read from MMKV after the first two steps have run.
                            DakaHelper.doDaka(getActivity(),name,waterIcon,currentWater);
                            //接下来添加到总统计数据库
                            TotalTongjiDbEntiry entiry=new TotalTongjiDbEntiry();
                            // The stored water and calorie values come from DakaHelper, given the
                            // raw amount and the drink name, rather than from the amount itself.
                            int waterNum=DakaHelper.getWaterNum(currentWater,name);
                            entiry.setWaterNum(waterNum);
                            int hotNum=DakaHelper.getWaterHot(currentWater,name);
                            entiry.setHotNum(hotNum);
                            entiry.setWaterName(name);
                            entiry.setWaterIcon(waterIcon);
                            entiry.setWaterTime(DakaHelper.getDateStr());
                            DakaHelper.insertToTotalTongji(entiry,currentWater,name);
                            //大走势表单模块
                            ActionDaoManager<DrinkDetaiDbEntity, String> drinkDetailManager = DaoUtils.getDrinkDetailManager();
                            Property property = DrinkDetaiDbEntityDao.Properties.CreatDate;
                            List<DrinkDetaiDbEntity> list = drinkDetailManager.query(DrinkDetaiDbEntity.class, property.like(getDateStr()));
                            // For a first drink of the day, the new row gets one check-in, the
                            // amount just entered as its water total, and the current "target_num"
                            // as its target.
                            if (list.size() == 0) {
                                DrinkDetaiDbEntity entity = new DrinkDetaiDbEntity();
                                entity.setCreatDate(getDateStr());
                                entity.setDakaCount(1);
                                entity.setTargetWater(targetNum);
                                entity.setWaterNum(currentWater);
                                DaoUtils.getDrinkDetailManager().insertData(entity);
                            } else {
                                DrinkDetaiDbEntity entity = list.get(0);
                                DrinkDetaiDbEntity data = new DrinkDetaiDbEntity();
                                data.setCreatDate(entity.getCreatDate());
                                // For an existing row, the check-in count goes up by one and the
                                // stored target stays as it was. The water total is replaced with
                                // today's "totalWater" MMKV value instead of being summed here.
                                data.setDakaCount(entity.getDakaCount()+1);
                                data.setTargetWater(entity.getTargetWater());
                                data.setId(entity.getId());
                                int totalWater=MmkvUtils.mmkv.decodeInt("totalWater"+ DakaHelper.getDateStr());
                                data.setWaterNum(totalWater);
                                DaoUtils.getDrinkDetailManager().updateData(data);
                            }
                            // The screen may have been left while the writes ran.
                            Activity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // setData re-reads the MMKV totals, so the header and the
                                    // progress bar show the drink just logged.
                                    setData();
                                    popupLayout.dismiss();
                                }
                            });
                        }
                    }).start();

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Year, month and day, DakaHelper's day key. For example, 5 March 2026 formats as "2026-03-05".
     * This is the key used to match CreatDate rows.
     */
    private String getDateStr() {
        // Delegates to DakaHelper so that this fragment's database queries and DakaHelper's MMKV
        // keys use the same day string.
        return DakaHelper.getDateStr();
    }

    /**
     * Parses a JSON array and turns each element into cls with Gson, in order: '[{…},{…}]' gives
     * two objects. Any exception is printed and the list built so far is returned. "{}" is not an
     * array, so getAsJsonArray throws and the result is empty. If the second element fails, only
     * the first is kept.
     */
    public static <T> List<T> getObjectList(String jsonString, Class<T> cls) {
        List<T> list = new ArrayList<>();
        try {
            Gson gson = new Gson();
            JsonArray array = new JsonParser().parse(jsonString).getAsJsonArray();
            for (final JsonElement elem : array) {
                list.add(gson.fromJson(elem, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

}
