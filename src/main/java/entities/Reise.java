/*
 * Defines the JPA entity for a trip: a required name plus a set of accommodations. The same
 * accommodation can be part of several trips, which is why the link is many-to-many. ManyToMany
 * builds a trip from an existing and a new accommodation and persists it.
 */
package entities;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToMany;

@Entity
public class Reise implements Serializable {
  
  private static final long serialVersionUID = 8228215660857385430L;
  
  @Id @GeneratedValue
  private int id;
  
  @Basic(optional = false)
  private String name;
  
  /**
   * No cascade is declared, so every accommodation in the collection must already be managed or be
   * persisted in the same transaction.
   */
  @ManyToMany
  private Collection<Unterkunft> unterkuenfte;
  
  public Reise() {
  }

  public Reise(String name, Collection<Unterkunft> unterkuenfte) {
    this.name = name;
    this.unterkuenfte = unterkuenfte;
  }

  public int getId() {
    return id;
  }
  
  public String getName() {
    return name;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  public Collection<Unterkunft> getUnterkuenfte() {
    return unterkuenfte;
  }

  public void setUnterkuenfte(Collection<Unterkunft> unterkuenfte) {
    this.unterkuenfte = unterkuenfte;
  }

  @Override
  public String toString() {
    final StringBuilder b = new StringBuilder();
    b.append("Reise(id=").append(this.id);
    b.append(", name=").append(name);
    // Appending the collection prints each accommodation through its own toString.
    b.append(", unterkuenfte=").append(unterkuenfte).append(")");
    return b.toString();
  }
}
