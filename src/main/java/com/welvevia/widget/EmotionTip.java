/*
 * Abstract tip holding a payload and a oneShot flag; subclasses implement show, which receives the
 * LevelUpListener and a ValueHolder callback from EmotionTipsManager.
 */
package com.welvevia.widget;

import com.rennonix.happy.hclibrary.base.view.ValueHolder;

public abstract class EmotionTip<T > {
    public static int DEFAULT_PRIORITY = Integer.MIN_VALUE;
    public static int count = 0;
    T payload;
    Boolean oneShot;


    public EmotionTip(T payload,Boolean oneShot) {
        this.payload = payload;
        this.oneShot=oneShot;
    }

    public abstract void show(LevelUpListener ext, ValueHolder listener);
}
