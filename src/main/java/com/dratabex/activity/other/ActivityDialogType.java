/*
 * Dialog-style screen listing the sub-types of the type whose code arrives in the "code" extra.
 * Each sub-type is drawn as a white hollow hexagon sized to the screen width. A tap goes to
 * DialogTypeClickListener, which turns the name back into a code and opens the search results.
 * With no code, the layout stays empty.
 */
package com.dratabex.activity.other;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.view.hexagon.HexagonTypeLayout;
import com.dratabex.view.hexagon.HollowHexagonTextView;

/**
 * 
 *类型选择页面
 */
public class ActivityDialogType extends Activity {
    private HexagonTypeLayout typeLayout;
    private String [] types;
    private String typeCode;
    TutorTypeUtils typeUtils;
    private int screenWidth;
    /**
     * Number of hexagon cells across the screen; each hexagon's size is derived from it.
     */
    private final int columnCount = 11;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog_type);
		typeLayout = (HexagonTypeLayout)findViewById(R.id.dialog_type_layout);
		typeCode = getIntent().getStringExtra("code");
		if(typeCode!=null&&!"".equals(typeCode)){
			typeUtils = new TutorTypeUtils(this);
			types = typeUtils.getSubTypeNames(typeCode);
			String name = typeUtils.getNameByCode(typeCode);
			screenWidth = getWindowManager().getDefaultDisplay().getWidth(); 
			for(int i=0;i<types.length;i++){
				//去重
				if(!types[i].equals(name)){
					HollowHexagonTextView hTextView = new HollowHexagonTextView(this);
			        hTextView.setText(types[i]);
			        // On a 1080 px wide screen, 1080/11 = 98 and 1080/120 - 4 = 5, so the radius
			        // is 93, the side padding 23 and the text size 18.
			        int width = screenWidth/columnCount-(screenWidth/120-4);
			        hTextView.setRadius(width);
			        hTextView.setPadding(width/4, 0, width/4, 0);
			        hTextView.setTextSize(width/5);
			        hTextView.setStrokeColor(Color.WHITE);
			        hTextView.setTextColor(Color.WHITE);
			        hTextView.setGravity(Gravity.CENTER);
			        
			        // The name is kept as the tag so the click listener can look up its code.
			        hTextView.setTag(types[i]);
			        hTextView.setOnClickListener(itemClickListener);
			        typeLayout.addView(hTextView);
				}
			}
		}
        
	}
	
	/**
	 * Field initialisers run before onCreate, so this listener already exists when the hexagons
	 * are given it.
	 */
	private View.OnClickListener itemClickListener = new DialogTypeClickListener(this);
	
	@Override
	protected void onPause() {
		super.onPause();
		// 百度数据统计
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 百度数据统计
		StatService.onResume(this);
	}
}
