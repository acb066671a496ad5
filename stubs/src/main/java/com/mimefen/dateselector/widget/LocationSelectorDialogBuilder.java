// Stands in for the date selector library's LocationSelectorDialogBuilder: a dialog with a province and a city
// picker over a small built-in list; when confirmed it hands the place picked to its OnSaveLocationLister as
// ("province_city", city, "province city").
package com.mimefen.dateselector.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Arrays;

public class LocationSelectorDialogBuilder extends AlertDialog {
    /** Each row: a province, then its cities. */
    private static final String[][] PLACES = {
            {"北京", "北京"}, {"上海", "上海"}, {"天津", "天津"}, {"重庆", "重庆"},
            {"广东", "广州", "深圳", "珠海", "佛山", "东莞"}, {"江苏", "南京", "苏州", "无锡", "常州"},
            {"浙江", "杭州", "宁波", "温州", "绍兴"}, {"山东", "济南", "青岛", "烟台", "潍坊"},
            {"四川", "成都", "绵阳", "宜宾"}, {"湖北", "武汉", "宜昌", "襄阳"}, {"湖南", "长沙", "株洲", "岳阳"},
            {"河南", "郑州", "洛阳", "开封"}, {"福建", "福州", "厦门", "泉州"}, {"陕西", "西安", "宝鸡", "咸阳"}};

    private OnSaveLocationLister listener;

    public interface OnSaveLocationLister {
        void onSaveLocation(String provinceCode, String cityCode, String address);
    }

    private LocationSelectorDialogBuilder(Context context) {
        super(context);
        NumberPicker province = new NumberPicker(context), city = new NumberPicker(context);
        String[] provinces = new String[PLACES.length];
        for (int i = 0; i < PLACES.length; i++) provinces[i] = PLACES[i][0];
        province.setMaxValue(provinces.length - 1);
        province.setDisplayedValues(provinces);
        province.setOnValueChangedListener((picker, oldValue, newValue) -> showCities(city, newValue));
        showCities(city, 0);
        LinearLayout pickers = new LinearLayout(context);
        pickers.addView(province, new LinearLayout.LayoutParams(0, -2, 1));
        pickers.addView(city, new LinearLayout.LayoutParams(0, -2, 1));
        setView(pickers);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (OnClickListener) null);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), (dialog, which) -> {
            String p = PLACES[province.getValue()][0], c = PLACES[province.getValue()][city.getValue() + 1];
            if (listener != null) listener.onSaveLocation(p + "_" + c, c, p + " " + c);
        });
    }

    private static void showCities(NumberPicker city, int province) {
        String[] cities = Arrays.copyOfRange(PLACES[province], 1, PLACES[province].length);
        city.setDisplayedValues(null);
        city.setMaxValue(cities.length - 1);
        city.setDisplayedValues(cities);
        city.setValue(0);
    }

    public static LocationSelectorDialogBuilder getInstance(Context context) {
        return new LocationSelectorDialogBuilder(context);
    }

    public void setOnSaveLocationLister(OnSaveLocationLister listener) {
        this.listener = listener;
    }
}
