package com;

public class PanelUrl {

    /**
     * Static and non-final, so any code can reassign this shared base address.
     */
    public static String _panelUrl = "http://panel.example/api/";

}
