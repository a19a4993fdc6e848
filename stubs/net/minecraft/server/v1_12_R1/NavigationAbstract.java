// Plain stand-in for the Minecraft 1.12.2 server.
package net.minecraft.server.v1_12_R1;

public class NavigationAbstract {
    private final Entity entity;
    private PathEntity path;
    private double speed;

    public NavigationAbstract(Entity entity) {
        this.entity = entity;
    }

    public PathEntity a(double x, double y, double z) {
        // Always a straight path here; the server may return null.
        return new PathEntity(x, y, z);
    }

    public boolean a(PathEntity path, double speed) {
        this.path = path;
        this.speed = speed;
        return true;
    }

    // Moves the entity in a straight line at its speed, stopping on the end of the path
    public void tick() {
        if (path == null)
            return;
        double dx = path.x - entity.locX;
        double dy = path.y - entity.locY;
        double dz = path.z - entity.locZ;
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (distance <= speed) {
            entity.setPosition(path.x, path.y, path.z);
            path = null;
        } else {
            entity.setPosition(entity.locX + dx * speed / distance, entity.locY + dy * speed / distance, entity.locZ + dz * speed / distance);
        }
    }
}
