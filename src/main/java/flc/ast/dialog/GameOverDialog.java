/*
 * Shows the end-of-round result of a game and hands the player's choice back to the caller. The
 * caller sets the outcome flag and a listener, then shows the dialog. initView picks the result
 * image from the flag, and each of the two buttons closes the dialog before notifying the
 * listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jjcyley.escpg.R;

import stark.common.basic.base.BaseSmartDialog;

import app.databinding.DialogBomboBinding;

public class GameOverDialog extends BaseSmartDialog<DialogBomboBinding> implements View.OnClickListener {

    private boolean isOver;

    private GameOverListener listener;

    public GameOverDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bombo;
    }

    @Override
    public void initView(View contentView) {
        // isOver is read only here, so setOver changes the picture only if it is called before the
        // view is initialised.
        mDataBinding.ivResult.setImageResource(isOver ? R.drawable.aslcgcg : R.drawable.achuangsbsl);

        mDataBinding.ivHome.setOnClickListener(this);
        mDataBinding.ivReset.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivHome:
                dismiss();
                // A null listener is allowed; the button then only dismisses the dialog.
                if (listener != null) {
                    listener.onHome();
                }
                break;
            case R.id.ivReset:
                dismiss();
                if (listener != null) {
                    listener.onReset();
                }
                break;
        }
    }

    public void setListener(GameOverListener l) {
        listener = l;
    }

    public void setOver(boolean over) {
        isOver = over;
    }

    public interface GameOverListener {
        void onHome();

        void onReset();
    }
}
