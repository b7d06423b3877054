/*
 * A two-tile button that flips GameResorces.multiTouchPlay on each press; NotaSprite reads that
 * flag to decide whether a new note pauses the one playing before it.
 */
package tr.com.aldato.alper.steeltonguedrum;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LongPlayButton extends TiledSprite{

        static final public int UNMUTE = 1;
        static final public int MUTE = 0;

        public LongPlayButton(float pX, float pY, ITiledTextureRegion pTextureRegion,
                        VertexBufferObjectManager pVertexBufferObjectManager) {
                super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        }

        // ===========================================================
        // Methods
        // ===========================================================

        @Override
        public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                        float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.isActionDown()) {

                        // The tile is not derived from the flag. They stay matched only because
                        // MainActivity starts them together, tile 0 with the flag true, and each
                        // press flips both.
                        GameResorces.multiTouchPlay = !GameResorces.multiTouchPlay;

                        if (getCurrentTileIndex() == MUTE) {

                                setCurrentTileIndex(UNMUTE);

                        } else {

                                setCurrentTileIndex(MUTE);
                        }

                        // Consuming only the down event makes one press toggle once.
                        return true;
                }

                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                                pTouchAreaLocalY);
        }

}
