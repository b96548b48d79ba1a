/*
 * Styles a TextView as a colored tag. The label index picks one of nine background drawables and
 * the matching text color, wrapping around by modulo, and every constructor applies that style
 * with 10dp of padding on each side.
 */
package com.dratabex.view.table;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hzganggangedu.student.R;

public class LabelView extends TextView {

	/**
	 * Field initializers run after super(context) and before this body, so the resource arrays
	 * exist when applyStyle reads labelIndex.
	 */
	public LabelView(Context context, int labelIndex) {
        super(context);
        this.labelIndex = labelIndex;
        applyStyle();
    }

    /**
     * The attribute constructors never set labelIndex, so it stays 0 and the first style pair is
     * used.
     */
    public LabelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyStyle();
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle();
    }

    private final int[] backgroundIds 
    	= new int[]{
    	R.drawable.label_button1, 
    	R.drawable.label_button2,
    	R.drawable.label_button3,
    	R.drawable.label_button4,
    	R.drawable.label_button5,
    	R.drawable.label_button6,
    	R.drawable.label_button7,
    	R.drawable.label_button8,
    	R.drawable.label_button9,
    };
    private final int[] textColors 
		= new int[] { 
			getResources().getColor(R.color.label_button1),
			getResources().getColor(R.color.label_button2),
			getResources().getColor(R.color.label_button3),
			getResources().getColor(R.color.label_button4),
			getResources().getColor(R.color.label_button5),
			getResources().getColor(R.color.label_button6),
			getResources().getColor(R.color.label_button7),
			getResources().getColor(R.color.label_button8),
			getResources().getColor(R.color.label_button9),
		};  
    
	private int labelIndex ;
    private void applyStyle() {
    	// labelIndex must not be negative. With nine styles, index 10 maps to 10 % 9 = 1, the
    	// second pair, but -1 keeps its sign under % and the array access throws.
    	setBackgroundResource(backgroundIds[labelIndex % backgroundIds.length]);
    	setTextColor(textColors[labelIndex % textColors.length]);
    	int padding = (int) (getResources().getDimension(R.dimen.one_dp) * 10);
		setPadding(padding, padding, padding, padding);
    }
}
