/*
 * Feeds a RecyclerView with blind-box tiles, each showing an image and a name and a quarter of the
 * screen wide. For a non-empty list, getItemCount reports Integer.MAX_VALUE, and every lookup
 * takes the adapter position modulo the list size, so the tiles repeat the data without end. Each
 * bound view stores its raw position as a tag, and a click passes that tag as text to the
 * registered listener. onSelectItem turns a position back into the matching entry, serialized to
 * JSON with Gson.
 */
package cn.gartania.spirit.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;
import cn.gartania.spirit.bean.BlindBoxTypeInfo;
import cn.gartania.spirit.tools.GlideUtils;

import com.google.gson.Gson;

import java.util.List;

public class BlindBoxGalleryViewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private Context mContext;
    private List<BlindBoxTypeInfo> mBoxList;

    /**
     * Leaves the list null, so getItemCount reports zero items.
     */
    public BlindBoxGalleryViewAdapter(@NonNull Context context) {
        this.mContext = context;
    }
    /**
     * constructor.
     *
     * @param context       context
     * @param boxTypeInfos  List
     */
    public BlindBoxGalleryViewAdapter(@NonNull Context context, List<BlindBoxTypeInfo> boxTypeInfos) {
        this.mContext = context;
        this.mBoxList   =    boxTypeInfos;
    }


    /**
     * onCreateViewHolder.
     *
     * @param parent  ViewGroup
     * @param viewType  int
     * @return  RecyclerViewHolder
     */
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no parent, so the layout params from the XML root are dropped and replaced
        // by the ones set below.
        View itemView = inflater.inflate(cn.gartania.spirit.R.layout.item_box_recycler_gallery_view, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // a quarter of the screen width per item
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels / 4;
        // On a 1080-pixel-wide screen that gives 270 pixels; integer division drops any remainder,
        // and the height stays WRAP_CONTENT.
        itemView.setLayoutParams(layoutParams);
        return new RecyclerViewHolder(itemView);
    }

    /**
     * Stays null until setmOnItemClickListener is called; clicks are ignored while it is null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * onSelectItem.
     *
     * @param position  int
     * @return  the item at the position as JSON
     */
    public String onSelectItem(int position){
        Gson gson = new Gson();
        // The position wraps over the list: with 5 entries, position 12 maps to entry 2, the same
        // entry onBindViewHolder showed there.
        BlindBoxTypeInfo boxTypeInfo = mBoxList.get(position%mBoxList.size());
        String  infoStr= gson.toJson(boxTypeInfo);
        return infoStr;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {


        ImageView imageView = holder.itemView.findViewById(cn.gartania.spirit.R.id.iv_box);

        GlideUtils.showImage(mBoxList.get(position%mBoxList.size()).getImg(), imageView);

        TextView textView  = holder.itemView.findViewById(cn.gartania.spirit.R.id.tv_box_name);
        textView.setText(mBoxList.get(position%mBoxList.size()).getName());


        // The tag holds the raw adapter position, not the list index; pass it to onSelectItem, or
        // reduce it modulo the list size, to get the entry.
        holder.itemView.setTag(position);
        holder.getView().setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                // The listener is read at click time, so a listener set after binding still
                // receives clicks.
                mOnItemClickListener.onItemClick(view, view.getTag().toString());
            }
        });
    }

    /**
     * setmOnItemClickListener.
     *
     * @param mOnItemClickListener OnRecyclerViewItemClickListener
     */
    public void setmOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * onItemClickListener.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    // effectively endless list; positions wrap around the data
    @Override
    public int getItemCount() {
        // A null or empty list shows nothing, which also keeps the modulo lookups from running on
        // a zero size.
        if (mBoxList == null || mBoxList.isEmpty()) {
            return 0;
        }
        // Any non-empty list, even one with a single entry, yields Integer.MAX_VALUE rows.
        return Integer.MAX_VALUE;
    }


}
