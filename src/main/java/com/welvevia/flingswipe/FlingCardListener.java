/*
 * Turns drag gestures on a card view into a swipe-card interaction: the card follows the finger,
 * tilts with its horizontal offset, fades and scales two side icons, and on release either flies
 * off left or right or springs back. The constructor captures the card's geometry once. onTouch
 * keeps the running position in cardX/cardY and the active pointer, and hands off to handleRelease
 * on UP or CANCEL. handleRelease uses the edge tests to choose between animateOut, a spring-back
 * driven alongside returnRunnable, and a tap. Progress and exits go out through FlingCallback.
 * isAnimating stops a programmatic swipe from starting while another runs.
 */
package com.welvevia.flingswipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.controller.MetaDataController;
import com.welvevia.view.SayHiMaxDialog;
import com.welvevia.view.homePage.findCommon.interest.FindInterestCard;
import com.welvevia.view.homePage.findCommon.voice.FriendCard;
import com.rennonix.happy.hclibrary.base.util.DisplayUtils;
import com.rennonix.happy.hclibrary.common.AppHelper;
import com.rennonix.happy.hclibrary.common.SDLog;

public class FlingCardListener implements View.OnTouchListener {
    /**
     * Static and shared by every instance; each method begins by passing its arguments and a
     * method number to PatchProxy with this field, and returns PatchProxy's result instead of
     * running its own body when isSupported is set.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int INVALID_POINTER_ID = -1;
    /**
     * Share of the parent width over which the right icon's alpha goes from 0 to 1 during a drag:
     * 0.2 of a 1080 px parent is 216 px.
     */
    float swipeRatio = 0.2f;
    /**
     * The object that holds the card object.
     */
    private View cardView = null;
    /**
     * The object that represents the card.
     */
    private final Object cardData;
    /**
     * The starting X position of the card.
     */
    private final float originX;
    /**
     * The starting Y position of the card.
     */
    private final float originY;
    /**
     * The ID of the touch pointer.
     */
    private int activePointerId = INVALID_POINTER_ID;
    /**
     * The width of the card, based on what is shown to the user.
     */
    private final int cardWidth;
    /**
     * The height of the card, based on what is shown to the user.
     */
    private final int cardHeight;
    /**
     * The width of the parent of the card, to be used to know when the card was thrown off screen.
     */
    private final int parentWidth;
    /**
     * Maximum amount of rotation (in degrees) to be done on the {@link #cardView} during a swipe.
     */
    private float maxRotation;
    /**
     * The listener that will be notified when the card was thrown off screen.
     */
    private final FlingCallback callback;
    /**
     * The X position of the card during a touch.
     */
    private float cardX;
    /**
     * The Y position of the card during a touch.
     */
    private float cardY;
    /**
     * The X position of the finger when the first touch event was received.
     */
    private float touchDownX;
    /**
     * The Y position of the finger when the first touch event was received.
     */
    private float touchDownY;
    /**
     * The half width of the card.
     */
    private final float halfWidth;
    /**
     * The Y position of the handle or at which the finger touched during an initial
     * DOWN event.
     */
    private int touchSide;

    /**
     * touchSide values, set on ACTION_DOWN.
     */
    private final static int leftSide = 0;
    private final static int rightSide = 1;
    /**
     * The position in the current view of the last onTouch event.
     */
    private float lastTouchX;
    /**
     * Whether the card is currently animating the swipe, or currently being dragged.
     */
    private boolean isAnimating = false;
    /**
     * cos 45°, about 0.7071, used by getRotationOffset to widen the off-screen target so a tilted
     * card clears the edge.
     */
    private float rotationCos = (float) Math.cos(Math.toRadians(45));
    /**
     * Whether the card is currently movable by touch, or only by swipeleft/right.
     */
    private boolean isCardMovable = true;
    private String TAG = "FlingCardListener";

    /**
     * Duration in ms of the return and swipe animations of the {@link #cardView}.
     */
    private int animationDuration = 300;
    /**
     * Set on ACTION_DOWN and cleared on spring-back; returnRunnable stops counting progress down
     * once a new touch sets it.
     */
    private boolean isTouching = false;
    /**
     * Side icons, taken from the card only when it is a FlingCard; the drag feedback in
     * ACTION_MOVE needs both to be non-null.
     */
    private View leftView = null;
    private View rightView = null;

    /**
     * Reads position and size from the view when constructed, so the card should already be laid
     * out and have a ViewGroup parent, whose width sets every threshold; the FriendCard check also
     * starts its playback when the callback reports it is enabled.
     */
    public FlingCardListener(View frame, Object itemAtPosition, float rotation_degrees,
                             FlingCallback flingCallback) {
        super();

        this.cardView = frame;
        this.cardView.setAlpha(1);
        if (cardView instanceof FlingCard) {
            FlingCard flingCard = (FlingCard) this.cardView;
            leftView = flingCard.getLeftView();
            rightView = flingCard.getRightView();
        }
        this.originX = cardView.getX();
        this.originY = cardView.getY();
        this.cardWidth = cardView.getWidth();
        this.cardHeight = cardView.getHeight();
        this.halfWidth = cardWidth / 2f;
        this.cardData = itemAtPosition;
        this.parentWidth = ((ViewGroup) cardView.getParent()).getWidth();
        this.maxRotation = rotation_degrees;
        this.callback = flingCallback;
        if (flingCallback.isEnabled() && frame != null && frame instanceof FriendCard) {
            ((FriendCard) frame).checkAndPlay();
        }
    }

    /**
     * When false, drags no longer move the card; ACTION_MOVE hides the icons and shows the limit
     * dialog instead, and release only checks for a tap.
     */
    public void setCardMovable(boolean cardMovable) {
        isCardMovable = cardMovable;
    }

    /**
     * Consumes every event, returning true even when handling throws, so the card keeps getting
     * the rest of the gesture; UP falls through into CANCEL, so both end with the same release
     * handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, event}, this, changeQuickRedirect, false, 14905, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        try {
            // Masking off the pointer-index bits lets multi-touch actions match the plain action
            // constants.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    startRawX = event.getRawX();
                    // The listener is cleared before cancel so that stopping a running exit
                    // animation does not reach its onAnimationEnd and fire the exit callbacks.
                    cardView.animate().setListener(null);
                    cardView.animate().cancel();
                    isAnimating = false;
                    isTouching = true;
                    // Save the ID of this pointer
                    //取最上层的view点击的id   getPointerId() 返回手指id 从0开始顺序下移
                    activePointerId = event.getPointerId(0);
                    // Pointer id 0 is used here as the index into the event; the down coordinates
                    // become the reference that every MOVE offset is measured from.
                    float x = event.getX(activePointerId);
                    float y = event.getY(activePointerId);
                    // Remember where we started
                    touchDownX = x;
                    touchDownY = y;

                    cardY = cardView.getY();
                    // The running position starts from the resting margins held by
                    // MetaDataController, not from where the view is now; the second cardY line
                    // replaces the value read from the view.
                    cardX = MetaDataController.Companion.getInstance().getFindFriendMargin();
                    cardY = getCardMarginTop(view);

                    // Chosen by comparing y with half the card height.
                    if (y < cardHeight / 2) {
                        touchSide = leftSide;
                    }// 左侧
                    else {
                        touchSide = rightSide;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 拖动卡片的代码
                    // Find the index of the active pointer and fetch its position
                    SDLog.d(TAG, "---mActivePointerId:" + activePointerId);
                    final int pointerIndexMove = event.findPointerIndex(activePointerId);
                    // With no pointer recorded by an earlier DOWN, the card is snapped back
                    // unrotated to its resting margins and the move is dropped.
                    if (activePointerId < 0) {
                        SDLog.e(TAG, "---pointerIndexMove:" + pointerIndexMove + " ,mActivePointerId:" + activePointerId);
                        SDLog.e(TAG, "---event:" + new Gson().toJson(event));
                        if (cardView != null) {
                            cardView.setRotation(0);
                            cardView.setX(MetaDataController.Companion.getInstance().getFindFriendMargin());
                            cardView.setY(getCardMarginTop(view));
                        }
                        return true;
                    }
                    // pointerIndexMove is used as found, so a pointer id missing from this event
                    // gives -1 here.
                    final float xMove = event.getX(pointerIndexMove);
                    final float yMove = event.getY(pointerIndexMove);

                    // Calculate the distance moved
                    final float dx = xMove - touchDownX;
                    final float dy = yMove - touchDownY;

                    // Move the frame
                    cardX += dx;
                    // Adds the pointer's offset from the down point on every move, so cardX and
                    // cardY accumulate across events.
                    cardY += dy;

                    // calculate the rotation degrees
                    float distObjectX = cardX - originX;
                    // Tilt grows linearly with horizontal offset: at a 540 px offset in a 1080 px
                    // parent the card is turned by exactly maxRotation, and at zero offset it is
                    // upright.
                    float rotation = 2 * maxRotation * distObjectX / parentWidth;

                    // in this area would be code for doing something with the view as it moves.
                    if (isCardMovable) {
                        cardView.setX(cardX);
                        cardView.setY(cardY);
                        cardView.setRotation(rotation);

                        // Sends the drag progress and the normalized -1 to 1 position to the
                        // callback on each move.
                        callback.onScroll(getSwipeProgress(), getNormalizedPosition());
                    }

                    if (rightView != null && leftView != null) {
                        // 根据滑动距离改变左右Icon的透明度和缩放
                        float swipeProgress = Math.min((cardX - MetaDataController.Companion.getInstance().getFindFriendMargin()) / (parentWidth * swipeRatio), 1.0f);
                        // Icon scale is 1 plus |cardX| over 1.2 parent widths, kept within 1.0 to
                        // 1.4; for cardX 648 in a 1080 px parent, 648 / 1296 + 1 = 1.5, clamped to
                        // 1.4.
                        float scaleRatio = Math.abs(cardX) / (parentWidth * 1.2f) + 1;
                        // keep scaleRatio between 1.0f and 1.4f
                        if (scaleRatio > 1.4f) {
                            scaleRatio = 1.4f;
                        }
                        if (scaleRatio < 1.0f) {
                            scaleRatio = 1.0f;
                        }

                        // swipeProgress is capped at 1 only from above, so a drag to the right
                        // raises the right icon's alpha while a drag left of the margin gives a
                        // negative value whose negation shows the left icon.
                        if (isCardMovable) {
                            rightView.setAlpha(swipeProgress);
                            leftView.setAlpha(-swipeProgress);

                            rightView.setScaleX(scaleRatio);
                            rightView.setScaleY(scaleRatio);

                            leftView.setScaleX(scaleRatio);
                            leftView.setScaleY(scaleRatio);
                        } else {
                            // Shows the limit dialog at most once per second of continued
                            // dragging, tracked by lastDialogTime.
                            if (System.currentTimeMillis() - lastDialogTime > 1000) {
                                lastDialogTime = System.currentTimeMillis();
                                SayHiMaxDialog dialog = new SayHiMaxDialog(cardView.getContext());
                                dialog.showDisplay(-1, SayHiMaxDialog.SayHiMaxDisplayType.Swipe);
                            }
                            rightView.setAlpha(0);
                            leftView.setAlpha(0);

                            rightView.setScaleX(0);
                            rightView.setScaleY(0);

                            leftView.setScaleX(0);
                            leftView.setScaleY(0);
                        }
                    }
                    break;
                // A release within 10 raw pixels of the down point that also lands inside the
                // bound rectangle counts as a touch on the card and resets a FlingCard; release
                // handling then still runs in the CANCEL branch below.
                case MotionEvent.ACTION_UP:
                    // 释放卡片
                    // Act on the event
                    float endRawX = event.getRawX();
                    SDLog.d(TAG, "find bug startX:" + startRawX + "  LastX:" + endRawX + "  event.getRawX():" + event.getRawX() + " leftX:" + leftBound + "  rightX:" + rightBound);
                    SDLog.d(TAG, "find bug : startX == LastX:" + (startRawX == endRawX));
                    SDLog.d(TAG, "find bug :event.getRawX() > leftX" + (event.getRawX() > leftBound));
                    SDLog.d(TAG, "find bug :event.getRawX() < rightX" + (event.getRawX() < rightBound));
                    // Compares raw screen coordinates, so the test does not depend on the card
                    // having moved under the finger.
                    Boolean isSamePoint = Math.abs(startRawX - endRawX) < 10;
                    if (isSamePoint || startRawX == endRawX) {//point touch is valid
                        if (event.getRawX() > leftBound && event.getRawX() < rightBound && event.getRawY() > topBound && event.getRawY() < bottomBound) {//if touch card

                            if (cardView != null && cardView instanceof FlingCard) {
                                ((FlingCard) cardView).resetCard();
                            }
                        }
                    }
                    // fall through: release the card
                case MotionEvent.ACTION_CANCEL:
                    // The active pointer id is clamped to the last valid index; a negative result
                    // is only logged before it is used.
                    int pointerCount = event.getPointerCount();
                    int pointerIndex = Math.min(activePointerId, pointerCount - 1);
                    if (pointerIndex < 0) {
                        SDLog.e(TAG, "pointerIndexMove:" + pointerIndex);
                        SDLog.e(TAG, "event:" + new Gson().toJson(event));
                    }
                    lastTouchX = event.getX(pointerIndex);
                    // Clearing the pointer before handleRelease makes hasActivePointer false from
                    // here on and makes a stray MOVE snap the card back.
                    activePointerId = INVALID_POINTER_ID;
                    handleRelease(event);
                    break;
                // The lifted pointer's index is packed in the action bits; if it was the tracked
                // pointer, tracking moves to index 1 when index 0 left and to index 0 otherwise.
                case MotionEvent.ACTION_POINTER_UP:
                    // Extract the index of the pointer that left the touch sensor
                    final int pointerIndexUp = (event.getAction() &
                            MotionEvent.ACTION_POINTER_INDEX_MASK) >>
                            MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = event.getPointerId(pointerIndexUp);

                    if (pointerId == activePointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newPointerIndex = pointerIndexUp == 0 ? 1 : 0;
                        activePointerId = event.getPointerId(newPointerIndex);
                    }

                    break;
            }
        } catch (Exception e) {
            // Any exception while handling an event is printed and swallowed; onTouch still
            // returns true.
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Interest cards use their own top margin; every other view uses the friend-card margin.
     */
    private float getCardMarginTop(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14906, new Class[]{View.class}, Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        if (view instanceof FindInterestCard) {
            return MetaDataController.Companion.getInstance().getFindInterestCardMarginTop();
        }
        return MetaDataController.Companion.getInstance().getFriendCardMarginTop();
    }

    /**
     * Drag progress from 0 to 1: the sum of |dx| and |dy| from the origin, capped at 400 px and
     * divided by 400; dx 150 and dy -50 give 200 / 400 = 0.5.
     */
    private float getSwipeProgress() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14907, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        float distanceX = this.cardX - originX;
        float distanceY = this.cardY - originY;
        return Math.min(Math.abs(distanceX) + Math.abs(distanceY), 400) / 400;
    }

    /**
     * Maps the card centre from the band between the left and right thresholds onto -1 to 1,
     * pinned at ±1 beyond them; in a 1080 px parent the band is 270 to 810, so a centre at 540
     * gives (540 - 270) / 540 * 2 - 1 = 0.
     */
    private float getNormalizedPosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14908, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        float position;
        boolean isLeft = isPastLeftEdge();
        boolean isRight = isPastRightEdge();

        if (isLeft) {
            position = -1;
        } else if (isRight) {
            position = 1;
        } else {
            position = (cardX + halfWidth - getLeftThreshold()) / (getRightThreshold() - getLeftThreshold()) * 2 - 1;
        }

        return position;
    }

    /**
     * Decides what a release means, using the cardX/cardY built up during the drag; the returned
     * false is ignored by onTouch.
     */
    private boolean handleRelease(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14909, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Icons are hidden before any outcome so they do not stay visible during a fly-out or
        // spring-back.
        if (isCardMovable) {

            if (rightView != null) {
                rightView.setAlpha(0);
            }
            if (leftView != null) {
                leftView.setAlpha(0);
            }

            // Past a threshold, the card flies out in 200 ms to a Y found by interpolate and the
            // callback gets full progress with the matching side, -1 or 1.
            if (isPastLeftEdge()) {
                animateOut(true, interpolate(-cardWidth), 200);
                callback.onScroll(1, -1);
            } else if (isPastRightEdge()) {
                animateOut(false, interpolate(parentWidth), 200);
                callback.onScroll(1, 1);
            } else {
                // 移动距离不大，还原到原来位置
                float absXMoveDistance = Math.abs(cardX - originX);
                // Under 4 px of movement on both axes from the origin counts as a tap; anything
                // more springs back.
                float absYMoveDistance = Math.abs(cardY - originY);
                if (absXMoveDistance < 4 && absYMoveDistance < 4) {
                    //点击卡片
                    callback.onTap(event, cardView, cardData);
                } else {
                    //回到中央位置
                    cardView.animate()
                            .setDuration(animationDuration)
                            .setInterpolator(new OvershootInterpolator(1.5f))
                            .x(originX)
                            .y(originY)
                            .rotation(0)
                            .start();
                    // Progress at release seeds returnRunnable, which reports it shrinking to zero
                    // while the overshoot animation plays.
                    returnProgress = getSwipeProgress();
                    cardView.postDelayed(returnRunnable, 0);

                    isTouching = false;
                }

                // Tracking state is zeroed only after a tap or spring-back; after a fly-out the
                // values stay as they were at release.
                cardX = 0;
                cardY = 0;
                touchDownX = 0;
                touchDownY = 0;
            }

        } else {
            // When the card cannot move, only horizontal travel of the last pointer from the down
            // point decides a tap.
            if (Math.abs(lastTouchX - touchDownX) < 4) {
                callback.onTap(event, cardView, cardData);
            }
        }
        return false;
    }

    /**
     * Past once the card centre is left of a quarter of the parent width.
     */
    private boolean isPastLeftEdge() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14910, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (cardX + halfWidth < getLeftThreshold());
    }

    /**
     * Past once the card centre is right of three quarters of the parent width.
     */
    private boolean isPastRightEdge() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14911, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (cardX + halfWidth > getRightThreshold());
    }

    public float getLeftThreshold() {
        return parentWidth / 4f;
    }

    public float getRightThreshold() {
        return parentWidth * 3 / 4f;
    }

    /**
     * isLeft picks the side; finalX is used as the target Y, while the X target is a translation
     * one card width plus getRotationOffset past the chosen edge, so for an 800 px card the left
     * target is about -1131 px.
     */
    public void animateOut(final boolean isLeft, float finalX, long animTime) {
        if (PatchProxy.proxy(new Object[]{new Byte(isLeft ? (byte) 1 : (byte) 0), new Float(finalX), new Long(animTime)}, this, changeQuickRedirect, false, 14912, new Class[]{Boolean.TYPE, Float.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        isAnimating = true;
        final boolean leftRemove = isLeft;
        // animate cardView off the screen
        float finalXT = leftRemove ? -cardWidth - getRotationOffset() : parentWidth + getRotationOffset();

        // The right icon's window and screen positions are only logged.
        int[] location = new int[2];
        if (!isLeft && rightView != null) {
            rightView.getLocationInWindow(location);
            SDLog.d(TAG, "-------window width:" + location[0] + "  height:" + location[1]);
            rightView.getLocationOnScreen(location);
            SDLog.d(TAG, "-------screen width:" + location[0] + "  height:" + location[1]);
        }
        // Exit callbacks run in onAnimationEnd, so the card data is reported after the card has
        // left; onCardExit always comes before the side-specific call.
        cardView.animate()
                .setDuration(animTime)
                .setInterpolator(new LinearInterpolator())
                .translationX(finalXT)
                .y(finalX)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 14923, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (leftRemove) {
                            callback.onCardExit();
                            callback.onLeftExit(cardData);
                        } else {
                            callback.onCardExit();
                            callback.onRightExit(cardData);
                        }
                        isAnimating = false;
                    }
                })
                .start();
    }

    /**
     * Evaluates the slope and intercept that LinearEquation gives for the points (originX,
     * originY) and (cardX, cardY) at finalXT, so the exit Y follows the direction of the drag.
     */
    private float interpolate(int finalXT) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(finalXT)}, this, changeQuickRedirect, false, 14918, new Class[]{Integer.TYPE}, Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        float[] xs = {originX, cardX};
        float[] ys = {originY, cardY};
        LinearEquation linearEquation = new LinearEquation(xs, ys);
        return (float) linearEquation.getSlope() * finalXT + (float) linearEquation.getIntercept();
    }

    /**
     * Extra distance a card tilted by 45 degrees needs to clear the edge: cardWidth / cos45 -
     * cardWidth, about 331 px for an 800 px card.
     */
    private float getRotationOffset() {
        return (cardWidth / rotationCos) - cardWidth;
    }

    /**
     * Flies the card out to the left at its starting Y in 200 ms, reporting only onCardExit, not
     * onLeftExit; unlike swipeLeft it does not check isAnimating.
     */
    public void swipeOutLeft() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14913, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        isAnimating = true;
        float finalX;
        finalX = -cardWidth - getRotationOffset();
        cardView.animate()
                .setDuration(200)
                .setInterpolator(new LinearInterpolator())
                .translationX(finalX)
                .y(originY)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 14924, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        callback.onCardExit();
                        isAnimating = false;
                    }
                })
                .start();
    }

    /**
     * Ignored while an animation is running; otherwise exits at the default 300 ms.
     */
    public void swipeLeft() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14914, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isAnimating)
            swipeLeft(animationDuration);
    }

    /**
     * Passes originY as the target Y so a programmatic swipe leaves horizontally.
     */
    public void swipeLeft(long animTime) {
        if (PatchProxy.proxy(new Object[]{new Long(animTime)}, this, changeQuickRedirect, false, 14915, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!isAnimating)
            animateOut(true, originY, animTime);
    }

    public void swipeRight() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14916, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isAnimating)
            swipeRight(animationDuration);
    }

    /**
     * Same as the left variant but towards the right edge, ending in onRightExit.
     */
    public void swipeRight(long animTime) {
        if (PatchProxy.proxy(new Object[]{new Long(animTime)}, this, changeQuickRedirect, false, 14917, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!isAnimating)
            animateOut(false, originY, animTime);
    }

    /**
     * True from ACTION_DOWN until release clears the pointer id.
     */
    public boolean hasActivePointer() {
        return activePointerId != INVALID_POINTER_ID;
    }

    /**
     * Returns a new PointF of the tracked position, which is zero after a tap or spring-back and
     * resting margins after resetPosition.
     */
    public PointF getPosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14919, new Class[0], PointF.class);
        if (result.isSupported) {
            return (PointF) result.result;
        }
        return new PointF(cardX, cardY);
    }

    /**
     * Slides the card to an absolute X of 115 dp with a 15 degree tilt over 1.3 s and fully shows
     * the right icon; nothing here brings the card back.
     */
    public void playHintAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14920, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (cardView == null) {
            return;
        }
        float distance = AppHelper.getDimension(R.dimen.hc_one_dp) * 115;
        cardView.animate()
                .setDuration(1300)
                .x(distance)
                .rotation(15f)
                .start();
        if (rightView != null) {
            rightView.setAlpha(1);
        }
    }

    /**
     * Card returning to center animation
     */
    private float returnProgress;
    /**
     * Runs on the card's message queue, sending onScroll with a shrinking progress and position 0
     * each step until progress reaches zero or a new touch starts.
     */
    private Runnable returnRunnable = new Runnable() {
        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14922, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            callback.onScroll(returnProgress, 0);
            // Steps of 0.1 every animationDuration / 20 ms, which is 15 ms: a progress of 0.5 is
            // reported about six times, ending at 0.
            if (returnProgress > 0 && !isTouching) {
                returnProgress = returnProgress - 0.1f;
                if (returnProgress < 0)
                    returnProgress = 0;
                cardView.postDelayed(this, animationDuration / 20);
            }
        }
    };

    /**
     * Unlike the drag spring-back, the target here is the resting margins from MetaDataController,
     * not originX/originY, and the tracked position is set to those margins too.
     */
    public void resetPosition() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14921, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (cardView != null) {
            cardX = MetaDataController.Companion.getInstance().getFindFriendMargin();
            cardY = MetaDataController.Companion.getInstance().getFriendCardMarginTop();
            if (rightView != null) {
                rightView.setAlpha(0);
            }
            //回到中央位置
            cardView.animate()
                    .setDuration(animationDuration)
                    .setInterpolator(new OvershootInterpolator(1.5f))
                    .x(MetaDataController.Companion.getInstance().getFindFriendMargin())
                    .y(MetaDataController.Companion.getInstance().getFriendCardMarginTop())
                    .rotation(0)
                    .start();
            // Starts the same progress countdown as a spring-back after release.
            returnProgress = getSwipeProgress();
            cardView.postDelayed(returnRunnable, 0);

            isTouching = false;
        }
    }

    /**
     * Receiver for drag progress, exits and taps; isEnabled is read once in the constructor.
     */
    public interface FlingCallback {

        boolean isEnabled();

        void onCardExit();

        /**
         * Called when card exits the screen on the left side.
         *
         * @param dataObject
         */
        void onLeftExit(Object dataObject);

        /**
         * Called when card exits the screen on the right side.
         *
         * @param dataObject
         */
        void onRightExit(Object dataObject);

        /**
         * scrollProgressPercent is the 0 to 1 drag progress; scrollXProgress is the normalized
         * position, -1 left, 1 right, 0 centred.
         */
        void onScroll(float scrollProgressPercent, float scrollXProgress);

        /**
         * Called when start a tap on a card
         *
         * @param e         The MotionEvent when a tap happened
         * @param cardView  The card object(the ui card)
         * @param cardData: The item card data
         */
        void onTap(MotionEvent e, View cardView, Object cardData);
    }

    /**
     * Time of the last limit dialog, used to space dialogs at least 1000 ms apart.
     */
    long lastDialogTime = 0l;

    /**
     * Field initializers run before the constructor body, so these raw-screen tap bounds are fixed
     * per listener: top is 40 dp below the card's top margin, bottom is the screen height less the
     * bottom margin.
     */
    float topBound = AppHelper.getDimension(R.dimen.hc_one_dp) * 40 + MetaDataController.Companion.getInstance().getFriendCardMarginTop();
    float bottomBound = MetaDataController.Companion.getInstance().getScreenHegiht() - MetaDataController.Companion.getInstance().getFriendCardMarginBotton();
    float leftBound = MetaDataController.Companion.getInstance().getFindFriendMargin();
    /**
     * Horizontal bound mirrors the left margin from the screen's right edge.
     */
    float rightBound = DisplayUtils.getScreenWidth() - leftBound;

    /**
     * Raw X at ACTION_DOWN, compared with the raw X at ACTION_UP to tell a touch from a drag.
     */
    float startRawX = 0;
}
