/* Stand-in for AndEngine's FillResolutionPolicy: the engine stretches the camera over the whole surface. */
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
