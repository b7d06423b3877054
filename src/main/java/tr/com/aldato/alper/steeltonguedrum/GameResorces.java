package tr.com.aldato.alper.steeltonguedrum;

import android.app.Activity;

import org.andengine.util.adt.list.FloatArrayList;
import org.andengine.util.adt.list.IFloatList;

/**
 * Shared static state used by the activity, the touch handler and the sprites.
 * MainActivity resets the flags in onCreate and onCreateScene.
 */
public class GameResorces {

	public static Activity activity;

	public static boolean turned = false;

	public static boolean cantouch;

	public static boolean multiTouchPlay;
	
	public static boolean adScene;
	
	public static int playingNote = 0;

	/**
	 * Current pointer positions in camera units, written by MainActivity and read by every
	 * NotaSprite each frame.
	 */
	public static IFloatList xFloatList = new FloatArrayList(10);  
	public static IFloatList yFloatList = new FloatArrayList(10);  
	
	/**
	 * Screen-to-camera scale factors, set by MainActivity.initDisplay.
	 */
	public static float WIDTH_ORAN;
	public static float HEIGHT_ORAN;

}
