/*
 * Defines a subclass entity of Unterkunft that adds a required beer type. Name, capacity, location
 * and bookings are inherited, and toString reads them through the superclass getters.
 */
package entities;

import javax.persistence.Basic;
import javax.persistence.Entity;

@Entity
public class Taverne extends Unterkunft {

  private static final long serialVersionUID = -1030789163610947236L;
  
  @Basic(optional=false)
  private String biersorte;
  
  public Taverne() {
  }

  /**
   * Name and capacity are handled by the Unterkunft constructor, and only the beer type is set
   * here.
   */
  public Taverne(String name, int kapazitaet, String biersorte) {
    super(name, kapazitaet);
    this.biersorte = biersorte;
  }

  public String getBiersorte() {
    return biersorte;
  }

  public void setBiersorte(String biersorte) {
    this.biersorte = biersorte;
  }

  @Override
  public String toString() {
    final StringBuilder b = new StringBuilder();
    b.append("Taverne(id=").append(getId());
    b.append(", biersorte=").append(biersorte);
    b.append(", name=").append(getName());
    b.append(", kapazitaet=").append(getKapazitaet());
    b.append(", ort=").append(getOrt());
    b.append(", buchungen=").append(getBuchungen()).append(")");
    return b.toString();
  }
}
