/*
 * Permission name strings for the app, kept as constants in the nested permission class.
 */
package uz.milliy.telegram;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "uz.milliy.telegram.permission.C2D_MESSAGE";
    public static final String MAPS_RECEIVE = "uz.milliy.telegram.permission.MAPS_RECEIVE";
  }
}
