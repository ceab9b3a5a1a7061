package com.mellevia.fgwallet.ui.inbox;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swiping a row left uncovers a button at its right end; tapping that button calls
 * actions.onRightClicked with the row's position. onDraw draws the button with its label.
 */
public class SwipeController extends ItemTouchHelper.Callback {

    private static final float BUTTON_WIDTH = 300;
    private final SwipeControllerActions actions;
    private boolean swipeBack = false;
    private ButtonsState buttonShowedState = ButtonsState.GONE;
    private RectF buttonInstance = null;
    private RecyclerView.ViewHolder currentItemViewHolder = null;

    public SwipeController(SwipeControllerActions actions) {
        this.actions = actions;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // A released row springs back instead of being swiped away; the button stays uncovered.
        if (swipeBack) {
            swipeBack = buttonShowedState != ButtonsState.GONE;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (buttonShowedState != ButtonsState.GONE) {
                dX = Math.min(dX, -BUTTON_WIDTH);
            } else {
                setTouchListener(recyclerView, dX);
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        currentItemViewHolder = viewHolder;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListener(RecyclerView recyclerView, float dX) {
        recyclerView.setOnTouchListener((v, event) -> {
            swipeBack = event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP;
            if (swipeBack && dX < -BUTTON_WIDTH) {
                buttonShowedState = ButtonsState.RIGHT_VISIBLE;
                setTouchUpListener(recyclerView);
                setItemsClickable(recyclerView, false);
            }
            return false;
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchUpListener(RecyclerView recyclerView) {
        recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP) return false;
            RecyclerView.ViewHolder holder = currentItemViewHolder;
            boolean onButton = buttonInstance != null && buttonInstance.contains(event.getX(), event.getY());
            recyclerView.setOnTouchListener((view, e) -> false);
            setItemsClickable(recyclerView, true);
            swipeBack = false;
            buttonShowedState = ButtonsState.GONE;
            currentItemViewHolder = null;
            if (holder != null) holder.itemView.setTranslationX(0);
            if (onButton && holder != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                actions.onRightClicked(holder.getAdapterPosition());
            }
            recyclerView.invalidate();
            return onButton;
        });
    }

    private void setItemsClickable(RecyclerView recyclerView, boolean isClickable) {
        for (int i = 0; i < recyclerView.getChildCount(); ++i) {
            recyclerView.getChildAt(i).setClickable(isClickable);
        }
    }

    /** Draws the uncovered button of the swiped row, labelled text. */
    public void onDraw(Canvas c, String text) {
        if (currentItemViewHolder == null || buttonShowedState == ButtonsState.GONE) {
            buttonInstance = null;
            return;
        }
        View itemView = currentItemViewHolder.itemView;
        RectF button = new RectF(itemView.getRight() - BUTTON_WIDTH, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.RED);
        c.drawRect(button, p);
        p.setColor(Color.WHITE);
        p.setTextSize(40);
        c.drawText(text, button.centerX() - p.measureText(text) / 2, button.centerY() + p.getTextSize() / 2, p);
        buttonInstance = button;
    }
}
