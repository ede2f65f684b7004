/*
 * Wraps a list item view and keeps a second reference to it; both adapters use getView to attach
 * click listeners.
 */
package cn.gartania.spirit.gallery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private View view;
    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        this.view = itemView;

    }

    public View getView() {
        return view;
    }
}
