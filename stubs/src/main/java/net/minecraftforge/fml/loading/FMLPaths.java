// Stand-in for Forge's FMLPaths: the game's config folder.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path path;

    public Path get() {
        return path;
    }
}
