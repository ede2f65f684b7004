// Stand-in for XPopup: a list popup attached to a view that calls back the chosen item.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {

    public interface OnSelectListener {
        void onSelect(int position, String text);
    }

    public static class Builder {
        private final Context context;
        private boolean centerHorizontal;
        private PopupPosition position;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /** No-op: this popup dims nothing behind it. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            return this;
        }

        /** No-op: the popup is always a window over the activity. */
        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        /** No-op: a touch outside only closes the popup. */
        public Builder isClickThrough(boolean clickThrough) {
            return this;
        }

        public Builder isCenterHorizontal(boolean center) {
            centerHorizontal = center;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            this.position = position;
            return this;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        /** One row per item; icons and custom layouts are not drawn. */
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener, int bindLayoutId, int bindItemLayoutId) {
            return new AttachListPopupView(this, data, listener);
        }
    }

    public static class AttachListPopupView {
        private final Builder builder;
        private final PopupWindow window;

        AttachListPopupView(Builder builder, String[] data, OnSelectListener listener) {
            this.builder = builder;
            float density = builder.context.getResources().getDisplayMetrics().density;
            LinearLayout list = new LinearLayout(builder.context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(true);
            for (int i = 0; i < data.length; i++) {
                TextView row = new TextView(builder.context);
                row.setText(data[i]);
                row.setTextColor(0xFF333333);
                row.setTextSize(14);
                row.setPadding((int) (24 * density), (int) (10 * density), (int) (24 * density), (int) (10 * density));
                int position = i;
                row.setOnClickListener(v -> {
                    window.dismiss();
                    listener.onSelect(position, data[position]);
                });
                list.addView(row);
            }
        }

        public boolean isShow() {
            return window.isShowing();
        }

        public void show() {
            View anchor = builder.atView;
            View content = window.getContentView();
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int x = builder.centerHorizontal ? (anchor.getWidth() - content.getMeasuredWidth()) / 2 : 0;
            // Without Top this stub always opens the popup below the view, unlike XPopup, which
            // opens an attached popup above its view when there is too little room below.
            int y = builder.position == PopupPosition.Top ? -anchor.getHeight() - content.getMeasuredHeight() : 0;
            window.showAsDropDown(anchor, x, y);
        }

        /**
         * Closes at once with no animation, unlike XPopup, which plays its dismiss animation
         * first.
         */
        public void dismiss() {
            window.dismiss();
        }
    }
}
