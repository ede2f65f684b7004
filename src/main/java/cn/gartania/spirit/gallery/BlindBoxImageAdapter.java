/*
 * Feeds a RecyclerView with tiles as wide as the screen, each showing a blind box's display image.
 * A non-empty list reports Integer.MAX_VALUE items, and every lookup takes the position modulo the
 * list size, so the images cycle without end. A click hands the stored raw position, as text, to
 * the listener. onSelectItem returns the entry at a position, serialized to JSON with Gson.
 */
package cn.gartania.spirit.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.gartania.spirit.R;
import cn.gartania.spirit.bean.BlindBoxTypeInfo;
import cn.gartania.spirit.tools.GlideUtils;

import com.google.gson.Gson;

import java.util.List;

public class BlindBoxImageAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private Context mContext;
    private List<BlindBoxTypeInfo> mBoxList;

    /**
     * constructor.
     *
     * @param context       context
     * @param switchTypeInfos  List
     */
    public BlindBoxImageAdapter(Context context, List<BlindBoxTypeInfo> switchTypeInfos) {
        this.mContext = context;
        // The list is kept as given; getItemCount calls isEmpty on it, so it must not be null.
        this.mBoxList   =    switchTypeInfos;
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
        // Inflated without a parent, so the width set below replaces the root's XML layout params.
        View itemView = inflater.inflate(R.layout.item_box_image_gallery_view, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Dividing by 1 keeps the full width: a 1080-pixel screen gives 1080-pixel tiles.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels / 1;
        itemView.setLayoutParams(layoutParams);
        return new RecyclerViewHolder(itemView);
    }

    /**
     * Null until setmOnItemClickListener is called; clicks do nothing until then.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_box_show_imge);

        // The position wraps: with 3 entries, position 7 shows entry 1's show_img.
        GlideUtils.showImage(mBoxList.get(position%mBoxList.size()).getShow_img(), imageView);

        // Stores the raw adapter position, which the click handler turns into text for the
        // listener.
        holder.itemView.setTag(position);
        holder.getView().setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, view.getTag().toString());
            }
        });
    }

    /**
     * onSelectItem.
     *
     * @param position  int
     * @return  the item at the position as JSON
     */
    public String onSelectItem(int position){
        Gson gson = new Gson();
        // Uses the same modulo mapping as binding, so a position taken from a click tag selects
        // the entry shown there.
        BlindBoxTypeInfo boxTypeInfo = mBoxList.get(position%mBoxList.size());
        String  infoStr= gson.toJson(boxTypeInfo);
        return infoStr;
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
        // An empty list shows no rows; any other list reports Integer.MAX_VALUE so scrolling keeps
        // cycling.
        return mBoxList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }


}
