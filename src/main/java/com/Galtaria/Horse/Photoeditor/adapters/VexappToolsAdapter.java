/*
 * Supplies the editor's tool strip as a RecyclerView list built from a fixed set of tool entries.
 * Each entry pairs a label, an icon resource and a Module value. Binding copies the label and icon
 * into a row view. A tap on a row looks up that row's entry and passes its Module to the listener
 * given at construction. The list field is public, so other code can change it, and item count and
 * lookups follow whatever it then holds.
 */
package com.Galtaria.Horse.Photoeditor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Galtaria.Horse.Photoeditor.R;
import com.Galtaria.Horse.Photoeditor.module.Module;

import java.util.ArrayList;
import java.util.List;

public class VexappToolsAdapter extends RecyclerView.Adapter<VexappToolsAdapter.ViewHolder> {

    public List<ModuleModel> toolModelArrayList;
    public OnVexSItemSelected onVexSItemSelected;

    /**
     * One row's data: toolName and toolIcon are only displayed, while toolType is the value handed
     * to the listener on a tap.
     */
    class ModuleModel {
        public String toolName;
        public int toolIcon;
        public Module toolType;

        ModuleModel(String toolName, int toolIcon, Module toolType) {
            this.toolName = toolName;
            this.toolIcon = toolIcon;
            this.toolType = toolType;
        }
    }

    public interface OnVexSItemSelected {
        void onVexSToolSelected(Module toolType);
    }

    /**
     * The order of these add calls is the on-screen order, because a row's position is also its
     * index into toolModelArrayList.
     */
    public VexappToolsAdapter(OnVexSItemSelected onItemSelected) {
        toolModelArrayList = new ArrayList<>();
        onVexSItemSelected = onItemSelected;
        toolModelArrayList.add(new ModuleModel("Filter", R.drawable.ic_filters, Module.FILTER));
        // The label shown is "Frame" but the Module sent on a tap is BACKGROUND, so a row's label
        // and its type can differ.
        toolModelArrayList.add(new ModuleModel("Frame", R.drawable.ic_frame, Module.BACKGROUND));
        toolModelArrayList.add(new ModuleModel("Dodge", R.drawable.ic_dodge, Module.DODGE));
        toolModelArrayList.add(new ModuleModel("Colored", R.drawable.ic_colored, Module.COLORED));
        toolModelArrayList.add(new ModuleModel("Hardmix", R.drawable.ic_hardmix, Module.HARDMIX));
        toolModelArrayList.add(new ModuleModel("Ratio", R.drawable.ic_ratios, Module.RATIO));
        toolModelArrayList.add(new ModuleModel("Divide", R.drawable.ic_divide, Module.DIVIDE));
        toolModelArrayList.add(new ModuleModel("s-Blur", R.drawable.ic_blur_square, Module.SQUAEBLUR));
        toolModelArrayList.add(new ModuleModel("Burn", R.drawable.ic_burn, Module.BURN));
        toolModelArrayList.add(new ModuleModel("Mosaic Draw", R.drawable.ic_mosaics, Module.MOSAIC));
        toolModelArrayList.add(new ModuleModel("Adjust", R.drawable.ic_adjust, Module.ADJUST));
        toolModelArrayList.add(new ModuleModel("s-Splash", R.drawable.ic_splash_square, Module.SQUARESPLASH));
        toolModelArrayList.add(new ModuleModel("Neon Draw", R.drawable.ic_neon, Module.NEON));
        toolModelArrayList.add(new ModuleModel("Splash", R.drawable.ic_splashs, Module.SPLASH));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves the inflated row for the RecyclerView to attach
        // itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_editing, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are recycled, so each bind sets both the text and the icon to overwrite what an
        // earlier entry left in the view.
        ModuleModel module = toolModelArrayList.get(position);
        holder.text_view_tool_name.setText(module.toolName);
        holder.image_view_tool_icon.setImageResource(module.toolIcon);
    }

    @Override
    public int getItemCount() {
        return toolModelArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image_view_tool_icon;
        TextView text_view_tool_name;
        RelativeLayout relative_layout_wrapper_tool;

        ViewHolder(View itemView) {
            super(itemView);
            image_view_tool_icon = itemView.findViewById(R.id.image_view_tool_icon);
            text_view_tool_name = itemView.findViewById(R.id.text_view_tool_name);
            relative_layout_wrapper_tool = itemView.findViewById(R.id.relative_layout_wrapper_tool);
            // The listener is set once, when the holder is created, rather than on every bind, so
            // it cannot capture a fixed position.
            relative_layout_wrapper_tool.setOnClickListener((View v) -> {
                // The index comes from getLayoutPosition() at tap time, so a recycled holder looks
                // up the entry it shows now.
                onVexSItemSelected.onVexSToolSelected(toolModelArrayList.get(getLayoutPosition()).toolType);
            });
        }
    }
}
