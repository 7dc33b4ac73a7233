/*
 * Two-option popup: tapping an option reports its position (0 for the first, 1 for the second) to
 * the listener from setOnItemClickListener and then dismisses. Tapping the mask dismisses without
 * reporting anything. The option handlers call the listener without a null check, so it must be
 * set before an option is tapped.
 */
package app.course.manage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvozo.langguo.R;

//选择项弹窗
public class ItemSelectDialog extends BaseDialog {

    public View maskView;

    public TextView option1Button;

    public TextView option2Button;

    public OnItemClickListener itemListener;

    public ItemSelectDialog(int width, int height, View view, Context context) {
        super(width, height, view, context);

    }

    @Override
    public void initViews() {
        maskView = rootView.findViewById(R.id.mask);
        option1Button = rootView.findViewById(R.id.option1_text_view);
        option2Button = rootView.findViewById(R.id.option2_text_view);
    }

    @Override
    public void initListeners() {
        maskView.setOnClickListener(v -> dismiss());
        option1Button.setOnClickListener(v -> {
            // The position is fixed by which view was tapped, not by any list index.
            itemListener.onItemClick(0);
            dismiss();

        });
        option2Button.setOnClickListener(v -> {
          itemListener.onItemClick(1);
          dismiss();
        });
    }

    @Override
    public void onAttached() {

    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener l){
        this.itemListener = l;
    }
}
