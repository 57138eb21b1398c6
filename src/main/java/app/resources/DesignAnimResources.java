/*
 * Int constants with names in ASCII order and values rising in the same order. As static final
 * constants, they are inlined into any class that reads them, so a changed value reaches those
 * classes only on recompiling.
 */
package app.resources;

public final class DesignAnimResources {

    public static final int design_appbar_state_list_animator
            = 2130837504;


    public static final int design_fab_hide_motion_spec
            = 2130837505;


    public static final int design_fab_show_motion_spec
            = 2130837506;




    /**
     * Six values, 2130837507 to 2130837512, are skipped before this one.
     */
    public static final int mtrl_btn_state_list_anim
            = 2130837513;


    public static final int mtrl_btn_unelevated_state_list_anim
            = 2130837514;


    public static final int mtrl_chip_state_list_anim
            = 2130837515;


    public static final int mtrl_fab_hide_motion_spec
            = 2130837516;


    public static final int mtrl_fab_show_motion_spec
            = 2130837517;


    public static final int mtrl_fab_transformation_sheet_collapse_spec
            = 2130837518;


    public static final int mtrl_fab_transformation_sheet_expand_spec
            = 2130837519;
}
