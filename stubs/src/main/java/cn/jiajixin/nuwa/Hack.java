/* Stand-in for Nuwa's Hack (cn.jiajixin.nuwa), the hot-fix library's marker class that the app's classes name. */
package cn.jiajixin.nuwa;

public class Hack {
}
