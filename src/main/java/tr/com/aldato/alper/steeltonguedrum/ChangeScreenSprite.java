/*
 * A tap toggles the whole scene between normal and horizontally mirrored view and records the
 * state in GameResorces.turned, which MainActivity reads to mirror touch coordinates. Entries 11
 * and 12 of the shared list are moved on each toggle so they keep their screen spot.
 */
package tr.com.aldato.alper.steeltonguedrum;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ChangeScreenSprite extends Sprite {

	private Activity mActivity;
	private Scene mScene;
	private List<Sprite> mFlipSpriteList;

	public ChangeScreenSprite(
			float pX,
			float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			Activity activity,
			Scene scene,
			List<Sprite> flipSpriteList) {

		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		mActivity = activity;
		mScene = scene;
		mFlipSpriteList = flipSpriteList;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		if (pSceneTouchEvent.isActionDown()) {

			if (GameResorces.turned == false) {
				
				// Scaling x from 1 to -1 mirrors the scene about its origin, so the scene also
				// moves the camera width (480) right to stay on screen. Both steps take 0.3 s.
				mScene.registerEntityModifier(new ParallelEntityModifier(
                new ScaleModifier(0.3f, 1, -1, 1, 1),
                new MoveModifier(0.3f, 0, MainActivity.WIDTH, 0, 0)));
				GameResorces.turned = true;

			} else {
				mScene.registerEntityModifier(new ParallelEntityModifier(
                new ScaleModifier(0.3f, -1, 1, 1, 1),
                new MoveModifier(0.3f, MainActivity.WIDTH, 0, 0, 0)));
				GameResorces.turned = false;

			}

			// This expects at least 13 list entries; MainActivity puts this sprite and the
			// multi-play button at 11 and 12 after the 11 drums. Mirroring x inside a mirrored
			// scene keeps the sprite where it was on screen: a 50-wide sprite at x 430 moves to
			// 480 - 480 = 0, which the flip draws back at 430 to 480.
			for (int i = 0; i < 2; i++) {

				Sprite flipSprite = mFlipSpriteList.get(i + 11);
				flipSprite.setPosition(MainActivity.WIDTH - (flipSprite.getX() + flipSprite.getWidth()), flipSprite.getY());

			}
			
			// Only the down event is consumed, so one tap flips once.
			return true;
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

}
