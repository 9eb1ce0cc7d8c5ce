/*
 * Keeps one shared HomeGetWidgets value: getInstance creates the single holder on its first call,
 * and callers then write and read the widgets through the setter and getter.
 */
package com.priteza.model.get_home_widgets;

public class HomeWidgetSingleTon {
    private static HomeWidgetSingleTon single_instance = null;

    public HomeGetWidgets homeGetWidgets;

    public static HomeWidgetSingleTon getInstance(){

        if (single_instance == null) {
            single_instance = new HomeWidgetSingleTon();
        }

        return single_instance;
    }

    public void setHomeGetWidgets(HomeGetWidgets homeGetWidgets) {
        this.homeGetWidgets = homeGetWidgets;
    }


    /**
     * Returns null until setHomeGetWidgets has been called, or the public field assigned, on this
     * instance.
     */
    public HomeGetWidgets getHomeGetWidgets() {
        return homeGetWidgets;
    }
}
