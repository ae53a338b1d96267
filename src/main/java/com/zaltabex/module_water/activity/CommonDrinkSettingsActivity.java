/*
 * Lets the user edit a grid of drink slots that is stored as JSON under the MMKV key
 * "settings_drink". On start it loads the saved slots, or the built-in defaults when nothing is
 * stored. Tapping a slot remembers its position and opens DrinkSettingActivity, which posts the
 * chosen DrinkSettingsBean on the default EventBus; selectDrink then copies that drink into the
 * remembered slot. Finish saves the edited list, and default clears the stored string so the next
 * load falls back to the built-in set.
 */
package com.zaltabex.module_water.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_water.R;
import com.zaltabex.module_water.adapter.DrinkSettingsAdapter;
import com.zaltabex.module_water.bean.DrinkSettingsBean;
import com.zaltabex.module_water.databinding.ActivityCommonDrinkSettingsBinding;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonDrinkSettingsActivity extends BaseActivity implements View.OnClickListener{
    ActivityCommonDrinkSettingsBinding binding;
    private List<DrinkSettingsBean> list;
    private DrinkSettingsAdapter drinkSettingsAdapter;
    /**
     * Index of the last tapped slot, read by selectDrink when the picker's event arrives; it stays
     * 0 until a slot is tapped.
     */
    private int selectPosition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityCommonDrinkSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration must happen before the picker can post, or selectDrink never receives the
        // choice; onDestroy undoes it.
        EventBus.getDefault().register(this);
        MyStatusBarUtils.setStatusBar(this,"#ffffff");
        initListener();
        initData();
    }
    private void initData() {
        // An absent or empty string leads to the defaults, but stored text that fails to parse
        // gives whatever getObjectList managed to read, which may be an empty list.
        String drink= MmkvUtils.mmkv.decodeString("settings_drink");
        if(!TextUtils.isEmpty(drink)){
           list=getObjectList(drink,DrinkSettingsBean.class);
        }else {
            list=creatData();
        }
        drinkSettingsAdapter=new DrinkSettingsAdapter(this,list);
        binding.gvDrink.setAdapter(drinkSettingsAdapter);
        binding.gvDrink.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // selectOne runs only when the slot is not already highlighted, so the highlight
                // has moved to this slot before the picker opens.
                if(!drinkSettingsAdapter.isSelect(position)){
                    drinkSettingsAdapter.selectOne(position);
                }
                // Kept because the EventBus event carries only the chosen drink, not which slot it
                // should replace.
                selectPosition=position;
                Intent intent = new Intent(CommonDrinkSettingsActivity.this, DrinkSettingActivity.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Runs on the main thread because it updates the adapter. It overwrites the icon and name of
     * the slot at selectPosition and keeps it marked selected; the change lives only in memory
     * until finish saves it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectDrink(DrinkSettingsBean drinkSettingsBean) {
        list.get(selectPosition).select = true;
        list.get(selectPosition).resId = drinkSettingsBean.resId;
        list.get(selectPosition).name = drinkSettingsBean.name;
        drinkSettingsAdapter.updateList(list);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
        binding.tvDefault.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }




    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.iv_back){
            finish();
        }
        if(v.getId()==R.id.tv_finish){
            // Every select flag is cleared before serializing, so a reloaded grid starts with no
            // slot highlighted.
            for (int i=0;i<list.size();i++){
                list.get(i).select = false;
            }
            MmkvUtils.mmkv.encode("settings_drink", GsonUtils.toJson(list));
            finish();
        }
        if(v.getId()==R.id.tv_default){
            drinkSettingsAdapter.updateList(creatData());
            // An empty string, not a JSON array, is stored so that initData's isEmpty check picks
            // creatData on the next load.
            MmkvUtils.mmkv.encode("settings_drink", "");
            finish();
        }
    }

    /**
     * Built-in set of eight slots, each a label and a mipmap icon, used on first load and after a
     * reset.
     */
    private List<DrinkSettingsBean> creatData() {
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
     * Parses a JSON array one element at a time with Gson into cls. Any exception, such as text
     * that is not an array, is printed and the beans parsed so far are returned. The result is
     * never null but may be empty or partial: a two-object array gives two beans, while "{}" gives
     * an empty list.
     */
    public static <T> List<T> getObjectList(String jsonString, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        try {
            Gson gson = new Gson();
            //通过JsonArray的iterator()遍历所有的JsonElement
            for (JsonElement jsonElement : new JsonParser().parse(jsonString).getAsJsonArray()) {
                //使用GSON，直接转成Bean对象
                list.add(gson.fromJson(jsonElement, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return list;
    }
}
