/*
 * Runs the drum screen on AndEngine, which calls onCreateEngineOptions, onCreateResources,
 * onCreateScene and onPopulateScene in that order, inside a layout holding the render surface, a
 * start button and the ad container. Drums respond in two ways: their own area-touch handler plays
 * on a finger going down, and onSceneTouchEvent copies every pointer into shared coordinate lists
 * that each drum checks once per frame, so sliding onto a drum plays it too. Touches stay disabled
 * until the start button is pressed, which also tries to show an interstitial. Shared flags live
 * in static GameResorces fields.
 */
package tr.com.aldato.alper.steeltonguedrum;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;

public class MainActivity extends LayoutGameActivity implements IOnSceneTouchListener {
	// ===========================================================
	// Constants
	// ===========================================================
	static final int WIDTH = 480;
	private static final int HEIGHT = 800;
	private Scene mScene;

	private Camera mCamera;

	private long lastPress;

	Entity backEntity = new Entity();
	Entity frontEntity = new Entity();

	// ===========================================================
	// Fields
	// ===========================================================
	private static final int OFF = 1;

	private static final int ON = 0;

	private Button playButton;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public EngineOptions onCreateEngineOptions() {

		mCamera = new Camera(0, 0, WIDTH, HEIGHT);

		// The fill policy stretches the camera to the surface on each axis separately, which is
		// why initDisplay keeps separate x and y ratios.
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				mCamera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);

		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);

		// Needed for getPointerCount to report more than one finger in onSceneTouchEvent.
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);

		engineOptions.getRenderOptions().setDithering(true);

		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {

		GameResorces.activity = this;
		// All regions and sounds must be loaded before the callback below, since the scene and the
		// drums read them from the ResourceManager singleton.
		ResourceManager.getInstance().loadBackgroundTextures(mEngine, this);
		ResourceManager.getInstance().loadDrumTextures(mEngine, this);

		ResourceManager.getInstance().loadSounds(mEngine, this);

		ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);

		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {

		// These flags are static and outlive the activity, so they are reset here. cantouch is
		// reset in onCreate, as the start button may be pressed before the scene is created.
		GameResorces.turned = false;
		GameResorces.multiTouchPlay = true;
		GameResorces.adScene = false;

		mScene = new Scene();
		// Front-to-back traversal offers a touch to the topmost area first.
		mScene.setOnAreaTouchTraversalFrontToBack();
		mScene.setOnSceneTouchListener(this);

		mScene.setBackground(new Background(Color.BLACK));
		mScene.setBackgroundEnabled(true);

		Sprite BackgroundSprite = new Sprite(0, 0, ResourceManager.getInstance().mBackgroundTextureRegion,
				mEngine.getVertexBufferObjectManager());
		mScene.attachChild(BackgroundSprite);

		pOnCreateSceneCallback.onCreateSceneFinished(mScene);

	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

		mScene.attachChild(backEntity);
		
		mScene.attachChild(frontEntity);
		
		// Later events of a pointer keep going to the area where it went down, even after the
		// finger leaves that area.
		mScene.setTouchAreaBindingOnActionDownEnabled(true);


		// Each drum uses the same index for its texture and its sound, and its position is in
		// camera units.
		NotaSprite[] SpriteDrm = new NotaSprite[11];
		
			SpriteDrm[0] = new NotaSprite(134, 416, 0, 0, mEngine);
			SpriteDrm[1] = new NotaSprite(254, 404, 1, 1, mEngine);
			SpriteDrm[2] = new NotaSprite(30, 276, 2, 2, mEngine);
			SpriteDrm[3] = new NotaSprite(354, 287, 3, 3, mEngine);
			SpriteDrm[4] = new NotaSprite(146, 139, 4, 4, mEngine);
			SpriteDrm[5] = new NotaSprite(256, 148, 5, 5, mEngine);
			SpriteDrm[6] = new NotaSprite(206, 278, 6, 6, mEngine);
			SpriteDrm[7] = new NotaSprite(53, 378, 7, 7, mEngine);
			SpriteDrm[8] = new NotaSprite(345, 362, 8, 8, mEngine);
			SpriteDrm[9] = new NotaSprite(64, 190, 9, 9, mEngine);
			SpriteDrm[10] = new NotaSprite(343, 205, 10, 10, mEngine);

			List<Sprite> flipSpriteList = new ArrayList<Sprite>();
			
		for (int i = 0; i < 11; i++) {
			
			frontEntity.attachChild(SpriteDrm[i]);
			mScene.registerTouchArea(SpriteDrm[i]);
			flipSpriteList.add(SpriteDrm[i]);
			
		}

			LongPlayButton multiPlayButton = new LongPlayButton(430, 0, ResourceManager.getInstance().mButtonTextureRegion,mEngine.getVertexBufferObjectManager());
			// Tile ON goes with multiTouchPlay being true, as set in onCreateScene; the button
			// flips both together.
			multiPlayButton.setCurrentTileIndex(ON);
			mScene.registerTouchArea(multiPlayButton);
			mScene.attachChild(multiPlayButton);

			ChangeScreenSprite changeScreenSprite = new ChangeScreenSprite(0, 0, ResourceManager.getInstance().mChangeScreenRegion,
					mEngine.getVertexBufferObjectManager(),this,mScene,flipSpriteList);
			// Order matters: indices 0 to 10 are the drums, then the change-screen sprite and the
			// multi-play button are added at 11 and 12, which ChangeScreenSprite flips by index.
			// The sprite got the list before these two adds, but it holds the same list object, so
			// it sees them.
			flipSpriteList.add(changeScreenSprite);
			flipSpriteList.add(multiPlayButton);
			mScene.registerTouchArea(changeScreenSprite);
			changeScreenSprite.setRotation(180);
			frontEntity.attachChild(changeScreenSprite);

		pOnPopulateSceneCallback.onPopulateSceneFinished();

	}

	@Override
	public void onBackPressed() {

		// While adScene is true, back presses are ignored. Otherwise the first press, or one more
		// than 3000 ms after the last, shows a toast and records the time, and a second press
		// within 3000 ms exits: presses at 10,000 ms and 11,500 ms differ by 1,500, so the second
		// one closes the activity.
		if (GameResorces.adScene == false) {
			
			long currentTime = System.currentTimeMillis();
		    if (currentTime - lastPress > 3000){
		        Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
		        lastPress = currentTime;
		    } else{
		        super.onBackPressed();
		    }
			}

	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// Touches stay off until the start button is pressed.
		GameResorces.cantouch = false;
		playButton = findViewById(R.id.startButton);

		playButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Lets the drums react to touches from now on.
				GameResorces.cantouch = true;
				MainActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						AdManager.showInterstitialAd(MainActivity.this);
						// The callback is set only when an ad was loaded; each of its outcomes
						// requests a new interstitial into ResourceManager.
						if (ResourceManager.getInstance().mInterstitialAd != null) {

							ResourceManager.getInstance().mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
								@Override
								public void onAdClicked() {
									// Called when a click is recorded for an ad.
									super.onAdClicked();
									Log.d("Reklam", "Reklam tıklandı");
									AdManager.loadInterstitial(MainActivity.this);
								}

								@Override
								public void onAdDismissedFullScreenContent() {
									// Called when ad is dismissed.
									super.onAdDismissedFullScreenContent();
									Log.d("Reklam", "Reklam tam ekran içeriğini reddetti");
									AdManager.loadInterstitial(MainActivity.this);
								}

								@Override
								public void onAdFailedToShowFullScreenContent(AdError adError) {
									// Called when ad fails to show.
									super.onAdFailedToShowFullScreenContent(adError);
									Log.d("Reklam", "Reklam tam ekran içeriğini gösteremedi");
									AdManager.loadInterstitial(MainActivity.this);
								}

							});
						}
					}
				});
				// Hiding the button makes the start action run once per activity.
				playButton.setVisibility(View.GONE);
			}
		});
		// Relies on the layout from getLayoutID already being in place, since showAds finds the ad
		// container by id.
		AdManager.showAds(this);
		initDisplay();
	}

	@Override
	protected void onDestroy() {
		// The banner views are static, so they would otherwise keep this activity alive. Once a
		// newer activity has put its own banner there, they are left to it.
		if (AdManager.adContainerView == findViewById(R.id.adView_container)) {
			AdManager.adView.destroy();
			AdManager.adView = null;
			AdManager.adContainerView = null;
		}
		super.onDestroy();
	}

	@Override
	protected int getLayoutID() {
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.SurfaceViewId;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		
		
		 // The lists are cleared and refilled on every down or move event, so they hold only the
		 // pointers of the latest event.
		 if (pSceneTouchEvent.isActionMove() || pSceneTouchEvent.isActionDown()) {
			
			 
			 GameResorces.xFloatList.clear();  
			 GameResorces.yFloatList.clear();  
			 
			 for( int i = 0; i < pSceneTouchEvent.getMotionEvent().getPointerCount(); i++ ){
				 
				 if (GameResorces.turned == false) {
					 // Screen pixels are scaled to camera units: on a 1080 by 1920 display the
					 // ratios are 480/1080 and 800/1920, so a touch at 540, 960 becomes 240, 400.
					 GameResorces.xFloatList.add(i, (pSceneTouchEvent.getMotionEvent().getX(i) * GameResorces.WIDTH_ORAN)); 
					 GameResorces.yFloatList.add(i,(pSceneTouchEvent.getMotionEvent().getY(i) * GameResorces.HEIGHT_ORAN)); 
						} else {
							
		                    // While the scene is mirrored, x is reflected across the camera width
		                    // so it lands in the drums' unmirrored coordinates: a touch scaled to
		                    // 40 becomes 440.
		                    GameResorces.xFloatList.add(i,WIDTH - (pSceneTouchEvent.getMotionEvent().getX(i) * GameResorces.WIDTH_ORAN)); 
		                    GameResorces.yFloatList.add(i,(pSceneTouchEvent.getMotionEvent().getY(i)) * GameResorces.HEIGHT_ORAN); 
		                    
		                }
			 }
	        }
		 
		 // ACTION_UP arrives only when the last finger lifts, so the lists empty then; when one of
		 // several fingers lifts, it drops out at the next move, which refills the lists.
		 if (pSceneTouchEvent.getMotionEvent().getAction() == MotionEvent.ACTION_UP) {  
			 
			 GameResorces.xFloatList.clear();  
			 GameResorces.yFloatList.clear();  
			  
			}
		 
		 return false; 
		 
				
		}
	
	private void initDisplay(){
		 
		 WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);  
		  Display display = wm.getDefaultDisplay();  
		  
		  int width = display.getWidth();  
		  int height = display.getHeight();   
		  // Computed once in onCreate from the default display's size in pixels.
		  GameResorces.WIDTH_ORAN = WIDTH / (float) width;  
		  GameResorces.HEIGHT_ORAN  = HEIGHT / (float) height;  
	  }

}
