/*
 * Request wrapper for helloworld with no fields, so it amounts to an empty namespaced root
 * element.
 */
package th.taldazo.toyota.soap.tmex;

import com.leansoft.nano.annotation.RootElement;

import java.io.Serializable;

@RootElement(name="helloworld",namespace="http://tempuri.org/")
public class Helloworld implements Serializable {
private static final long serialVersionUID = -1L;
}
