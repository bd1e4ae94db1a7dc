/*
 * Holds one shared, changeable base URL string for the panel API.
 */
package com;

public class PanelUrl {

    public static String _panelUrl = "https://panel.example/api/";

}
