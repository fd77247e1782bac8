/*
 * JPA entity for a place, with a generated int id and a required name; toString prints both as
 * Ort(id=…, name=…), the exact text the tests match.
 */
package entities;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class Ort implements Serializable {

  private static final long serialVersionUID = -6105842385092675329L;

  @Id @GeneratedValue
  private int id;

  @Basic(optional = false)
  private String name;

  /**
   * JPA needs this constructor to load rows; id stays 0 until the provider assigns one.
   */
  public Ort() {
  }

  public Ort(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    final StringBuilder b = new StringBuilder();
    b.append("Ort(id=").append(id);
    b.append(", name=").append(name).append(")");
    return b.toString();
  }
}
