/*
 * A RelativeLayout item that inflates its own layout and takes a background resource and text from
 * XML attributes. It shows or hides a selection marker through selectedItem and unSelectedItem.
 */
package cn.gartania.spirit.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.gartania.spirit.R;

/**
 * 签到子项
 */
public class DaisySignInItemView extends RelativeLayout {

    //资源id
    private int prizeResource;
    //文本
    private String textInfo, prizeType;

    private View v_prize,v_choose;
    private TextView mTvNotPrice;



    public DaisySignInItemView(Context context) {
        this(context, null);
    }

    public DaisySignInItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DaisySignInItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before initView, whose findViewById calls look up the children this
        // attach-to-self inflate adds.
        LayoutInflater
                .from(getContext())
                .inflate(R.layout.dialog_item_discount, this, true);
        initArguments(context, attrs);
        initView();
    }

    private void initArguments(Context context, AttributeSet attrs) {
        // Reads values by position in the DaisySignInItem styleable. Index 0 is the background
        // resource, falling back to icon_not_prize. Index 2 is the text, which is null when the
        // attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DaisySignInItem);
        prizeResource = ta.getResourceId(0, R.mipmap.icon_not_prize);
        textInfo = ta.getString(2);
        ta.recycle();
    }

    private void initView() {
        v_prize = findViewById(R.id.v_result);
        mTvNotPrice = findViewById(R.id.mTvNotPrice);
        v_choose = findViewById(R.id.v_choose);
        mTvNotPrice.setText(textInfo);
        v_prize.setBackgroundResource(prizeResource);
    }

    public void selectedItem() {
        //选中状态,展开选中状态
        v_choose.setVisibility(VISIBLE);
    }

    /**
     * INVISIBLE keeps the marker's space, so toggling selection does not shift the item's
     * contents.
     */
    public void unSelectedItem() {
        //未选中状态,隐藏选中状态
        v_choose.setVisibility(INVISIBLE);
    }

}
