/*
 * Holds the app's shared drum textures, button tiles and drum sounds in a lazily created singleton
 * whose public fields other code reads after loading. Each texture method builds its own atlas,
 * registers image regions on it, packs them with a black-pawn builder and then loads the atlas
 * through the engine's texture manager. The factories' asset base paths are static state, so
 * loadGameButtonTextures resolves "snd.png" against whatever path an earlier call last set. Drum
 * regions and drum sounds share indices 0 to 10, matching files "1" to "11".
 */
package tr.com.aldato.alper.steeltonguedrum;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ResourceManager {
	public static ResourceManager INSTANCE;
	public ITextureRegion mAdsFreeRegion;
	public ITextureRegion mChangeScreenRegion;
	/**
	 * Index i holds the region from "(i+1).png", so index 0 is "1.png" and index 10 is "11.png".
	 */
	public ITextureRegion[] mDrumTextureRegion = new ITextureRegion[11];
	/**
	 * Index i holds the sound from "(i+1).mp3"; entries stay null until loadSounds fills them.
	 */
	public Sound[] mDrumSound = new Sound[11];
	public ITextureRegion mBackRegion;
	public ITextureRegion mMoreRegion;
	public ITiledTextureRegion mButtonTextureRegion;
	public InterstitialAd mInterstitialAd;
	public ITextureRegion mBackgroundTextureRegion;

	private ResourceManager() {

	}

	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static ResourceManager getInstance() {
		if (INSTANCE == null)
			INSTANCE = new ResourceManager();

		return INSTANCE;
	}

	// loads game buttons
	public synchronized void loadGameButtonTextures(final Engine pEngine,
			final Context pContext) {
		// A 96 by 48 atlas, sized to hold only the button image.
		final BuildableBitmapTextureAtlas mGameButtonMenuTextureAtlas = new BuildableBitmapTextureAtlas(
				pEngine.getTextureManager(), 96, 48,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// No asset base path is set here, so the file is looked up under whatever path the factory
		// was last given. The image is cut into 2 columns and 1 row, giving two tiles of equal
		// width.
		this.mButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mGameButtonMenuTextureAtlas,
						pContext.getAssets(), "snd.png", 2, 1);

		try {
			// Packs with zero spacing and padding, so tiles sit directly against each other and
			// the atlas edge.
			mGameButtonMenuTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<>(
							0, 0, 0));
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			// A packing failure is only printed; execution still reaches load below.
			e.printStackTrace();
		}

		// Sends the packed atlas to the engine's texture manager so the regions can be drawn.
		mGameButtonMenuTextureAtlas.load();
	}

	// loads backgrounds
	public synchronized void loadBackgroundTextures(final Engine pEngine,
			final Context pContext) {
		// This static path also applies to every later region call, including
		// loadGameButtonTextures if it runs afterwards.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		final BuildableBitmapTextureAtlas mBackgroundAtlas = new BuildableBitmapTextureAtlas(
				pEngine.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mAdsFreeRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBackgroundAtlas, pContext, "adsfree.png");
		this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBackgroundAtlas, pContext, "back.png");
		mMoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBackgroundAtlas, pContext, "more.png");
		

		try {
			// One pixel of spacing and padding keeps neighbouring images apart so bilinear
			// filtering does not blend their edges.
			mBackgroundAtlas
					.build(new BlackPawnTextureAtlasBuilder<>(
							1, 1, 1));
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		mBackgroundAtlas.load();

	}
	
	// loads drum textures
		public synchronized void loadDrumTextures(final Engine pEngine,
				final Context pContext) {
			
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

			final BuildableBitmapTextureAtlas mDrumLogoAtlas = new BuildableBitmapTextureAtlas(
					pEngine.getTextureManager(), 1024, 1024,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			
			// Regions are only registered here; they get positions in the atlas when build runs
			// below.
			mDrumTextureRegion[0] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mDrumLogoAtlas, pContext, "1.png");
			mDrumTextureRegion[1] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mDrumLogoAtlas, pContext, "2.png");
			mDrumTextureRegion[2] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mDrumLogoAtlas, pContext, "3.png");
			mDrumTextureRegion[3] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mDrumLogoAtlas, pContext, "4.png");
			mDrumTextureRegion[4] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mDrumLogoAtlas, pContext, "5.png");
			mDrumTextureRegion[5] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mDrumLogoAtlas, pContext, "6.png");
			mDrumTextureRegion[6] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mDrumLogoAtlas, pContext, "7.png");
			mDrumTextureRegion[7] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mDrumLogoAtlas, pContext, "8.png");
			mDrumTextureRegion[8] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mDrumLogoAtlas, pContext, "9.png");
			mDrumTextureRegion[9] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mDrumLogoAtlas, pContext, "10.png");
			mDrumTextureRegion[10] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mDrumLogoAtlas, pContext, "11.png");
			// The change image shares the drum atlas, so it is ready only after this method
			// finishes.
			mChangeScreenRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mDrumLogoAtlas, pContext, "change.png");

			try {
				mDrumLogoAtlas
						.build(new BlackPawnTextureAtlasBuilder<>(
								1, 1,
								1));
			} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				e.printStackTrace();
			}
			mDrumLogoAtlas.load();
		}
	// loads sounds
	public synchronized void loadSounds(final Engine pEngine,
			final Context pContext) {
		// Sets the sound base path, so every name below is looked up under "sfx/".
		SoundFactory.setAssetBasePath("sfx/");

		// One try covers all eleven loads: if one throws, the remaining slots after it stay null.
		try {
			mDrumSound[0] = SoundFactory.createSoundFromAsset(
					pEngine.getSoundManager(), pContext, "1.mp3");
			mDrumSound[1] = SoundFactory.createSoundFromAsset(
					pEngine.getSoundManager(), pContext, "2.mp3");
			mDrumSound[2] = SoundFactory.createSoundFromAsset(
					pEngine.getSoundManager(), pContext, "3.mp3");
			mDrumSound[3] = SoundFactory.createSoundFromAsset(
					pEngine.getSoundManager(), pContext, "4.mp3");
			mDrumSound[4] = SoundFactory.createSoundFromAsset(
					pEngine.getSoundManager(), pContext, "5.mp3");
			mDrumSound[5] = SoundFactory.createSoundFromAsset(
					pEngine.getSoundManager(), pContext, "6.mp3");
			mDrumSound[6] = SoundFactory.createSoundFromAsset(
					pEngine.getSoundManager(), pContext, "7.mp3");
			mDrumSound[7] = SoundFactory.createSoundFromAsset(
					pEngine.getSoundManager(), pContext, "8.mp3");
			mDrumSound[8] = SoundFactory.createSoundFromAsset(
					pEngine.getSoundManager(), pContext, "9.mp3");
			mDrumSound[9] = SoundFactory.createSoundFromAsset(
					pEngine.getSoundManager(), pContext, "10.mp3");
			mDrumSound[10] = SoundFactory.createSoundFromAsset(
					pEngine.getSoundManager(), pContext, "11.mp3");
		} catch (final IllegalStateException e) {
			// Errors are printed and not rethrown, so callers get no sign that a sound failed to
			// load.
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}
}
