/*
 * Contract shared by each ad kind: set it up, show and close it against the running AppActivity,
 * register what to run on failure or close, and read its display state and position id.
 */
package org.cocos2dx.javascript;

/**
 * What every ad kind offers to AppActivity and the game.
 */
public interface Ad_Interface {

    void init_ad(AppActivity activity);

    void show_ad(AppActivity activity);

    void close_ad(AppActivity activity);

    void set_fail_event(Runnable runnable);

    void set_close_event(Runnable runnable);

    /**
     * 广告状态 0 未显示, 2 已显示
     */
    int get_state();

    String get_ad_id();
}
